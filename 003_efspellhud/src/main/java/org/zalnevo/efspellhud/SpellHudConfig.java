/*
 * Declares the client options the overlays read: ENABLE_NUMBER turns the numeric readouts in
 * BarsOverlay on or off, and ENABLE_EFFECT does the same for EffectOverlay.
 */
package org.zalnevo.efspellhud;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = SpellHudMod.MOD_ID)
public class SpellHudConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec.BooleanValue ENABLE_NUMBER = BUILDER
            .comment("Enable Number")
            .define("enable_number", true);

    public static final ForgeConfigSpec.BooleanValue ENABLE_EFFECT = BUILDER
            .comment("Enable Effect")
            .define("enable_effect", true);

    /**
     * Static fields initialise in text order, so both define calls run before build and the spec
     * contains both options.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
