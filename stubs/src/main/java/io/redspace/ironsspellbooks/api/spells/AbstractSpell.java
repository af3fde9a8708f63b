// Stand-in for Iron's Spells: a spell with its cooldown; starting a cast sets the player's running cast.
package io.redspace.ironsspellbooks.api.spells;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractSpell {
    public final String id;
    public final int cooldownTicks;

    protected AbstractSpell(String id, int cooldownTicks) {
        this.id = id;
        this.cooldownTicks = cooldownTicks;
    }

    public int getLevelFor(int level, LivingEntity caster) { return level; }

    public boolean attemptInitiateCast(ItemStack stack, int spellLevel, Level level, Player player, CastSource castSource,
                                       boolean triggerCooldown, String castingEquipmentSlot) {
        MagicData data = MagicData.getPlayerMagicData(player);
        // Only a running cast blocks a new one here, while Iron's Spells also checks mana and
        // cooldown first.
        if (data.isCasting()) return false;
        data.castingSpell = new SpellData(this, spellLevel);
        data.castSource = castSource;
        data.castingEquipmentSlot = castingEquipmentSlot;
        if (triggerCooldown) data.getPlayerCooldowns().addCooldown(this, cooldownTicks);
        return true;
    }
}
