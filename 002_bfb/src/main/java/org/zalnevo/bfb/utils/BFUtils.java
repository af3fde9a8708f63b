package org.zalnevo.bfb.utils;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BFUtils {
    /**
     * Starts a cast of the spell at spellLevel for the player, from that cast source and equipment
     * slot; the spell's cooldown is triggered only when triggerCooldown is true.
     */
    public static boolean attemptInitiateCast(AbstractSpell spell, ItemStack stack, int spellLevel, Level level, ServerPlayer player,
                                              CastSource castSource, String castingEquipmentSlot, boolean triggerCooldown) {
        // The spell's own method takes triggerCooldown before castingEquipmentSlot, so the two are
        // swapped here; passing them in this method's order would not fit.
        return spell.attemptInitiateCast(stack, spellLevel, level, player, castSource, triggerCooldown, castingEquipmentSlot);
    }
}
