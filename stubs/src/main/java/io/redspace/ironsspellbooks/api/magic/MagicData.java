// Stand-in for Iron's Spells: a player's magic (mana, cooldowns, selected spell and running cast).
package io.redspace.ironsspellbooks.api.magic;

import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.SpellData;
import io.redspace.ironsspellbooks.capabilities.magic.PlayerCooldowns;
import java.util.Map;
import java.util.WeakHashMap;
import net.minecraft.world.entity.LivingEntity;

public class MagicData {
    private static final Map<LivingEntity, MagicData> DATA = new WeakHashMap<>();
    private final PlayerCooldowns cooldowns = new PlayerCooldowns();
    public float mana = 100;
    public SpellSelectionManager.SelectionOption selection;
    public SpellData castingSpell;
    public CastSource castSource;
    public String castingEquipmentSlot;

    public static MagicData getPlayerMagicData(LivingEntity entity) { return DATA.computeIfAbsent(entity, e -> new MagicData()); }

    public void addMana(float amount) { mana += amount; }
    public boolean isCasting() { return castingSpell != null; }
    public PlayerCooldowns getPlayerCooldowns() { return cooldowns; }
}
