/*
 * Mod entry point: its constructor registers SpellHudConfig.SPEC as a client-side config. MOD_ID
 * also serves as the texture namespace for every overlay and as the event subscribers' mod id.
 */
package org.zalnevo.efspellhud;

import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(SpellHudMod.MOD_ID)
public class SpellHudMod {
    public static final String MOD_ID = "ef_spell_hud";

    private static final Logger LOGGER = LogUtils.getLogger();

    public SpellHudMod(FMLJavaModLoadingContext context) {
        context.registerConfig(ModConfig.Type.CLIENT, SpellHudConfig.SPEC);
    }
}
