// Stand-in for EFN: its sounds, registered by the game before any mod.
package com.hm.efn.client.sound;

import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.RegistryObject;

public class EFNSounds {
    public static final RegistryObject<SoundEvent> PARRY = RegistryObject.of("efn:parry", new SoundEvent("efn:parry"));
}
