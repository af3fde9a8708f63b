// Stand-in for Minecraft: the vanilla effects that the mods touch.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19606_ = new MobEffect("minecraft:resistance");
}
