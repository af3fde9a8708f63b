// Stand-in for Iron's Spells: its effects, registered by the game before any mod.
package io.redspace.ironsspellbooks.registries;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.RegistryObject;

public class MobEffectRegistry {
    public static final RegistryObject<MobEffect> HEARTSTOP = RegistryObject.of("irons_spellbooks:heartstop", new MobEffect("irons_spellbooks:heartstop"));
    public static final RegistryObject<MobEffect> ABYSSAL_SHROUD = RegistryObject.of("irons_spellbooks:abyssal_shroud", new MobEffect("irons_spellbooks:abyssal_shroud"));
}
