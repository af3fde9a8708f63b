// Stand-in for AttributesLib: its effects, registered by the game before any mod.
package dev.shadowsoffire.attributeslib.api;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.RegistryObject;

public class ALObjects {
    public static class MobEffects {
        public static final RegistryObject<MobEffect> FLYING = RegistryObject.of("attributeslib:flying", new MobEffect("attributeslib:flying"));
    }
}
