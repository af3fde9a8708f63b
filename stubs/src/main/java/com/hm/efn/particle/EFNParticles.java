// Stand-in for EFN: its hit particles, registered by the game before any mod.
package com.hm.efn.particle;

import net.minecraftforge.registries.RegistryObject;
import yesman.epicfight.particle.HitParticleType;

public class EFNParticles {
    public static final RegistryObject<HitParticleType> EFN_PARRY_FLASH_MAIN = RegistryObject.of("efn:efn_parry_flash_main", new HitParticleType("efn:efn_parry_flash_main"));
    public static final RegistryObject<HitParticleType> ALL_SPARK = RegistryObject.of("efn:all_spark", new HitParticleType("efn:all_spark"));
}
