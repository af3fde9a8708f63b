/*
 * Adds the mod's five HUD overlays to the game's overlay list when the client-side registration
 * event fires on the mod event bus. Each overlay is one shared static instance, placed beneath the
 * vanilla hotbar layer, and the GUI then calls its render method every frame.
 */
package org.zalnevo.efspellhud;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.zalnevo.efspellhud.client.AirBarOverlay;
import org.zalnevo.efspellhud.client.BarsOverlay;
import org.zalnevo.efspellhud.client.CastOverlay;
import org.zalnevo.efspellhud.client.ChargeBarOverlay;
import org.zalnevo.efspellhud.client.EffectOverlay;

@Mod.EventBusSubscriber(modid = SpellHudMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class OverlayRegistry {

    @SubscribeEvent
    public static void onRegisterOverlays(RegisterGuiOverlaysEvent event) {
        // All five calls anchor to the hotbar id, so each overlay's layer position is set relative
        // to the hotbar and not to one another.
        event.registerBelow(VanillaGuiOverlay.HOTBAR.id(), "bars", BarsOverlay.instance);
        event.registerBelow(VanillaGuiOverlay.HOTBAR.id(), "charge_bar", ChargeBarOverlay.instance);
        event.registerBelow(VanillaGuiOverlay.HOTBAR.id(), "cast", CastOverlay.instance);
        event.registerBelow(VanillaGuiOverlay.HOTBAR.id(), "air", AirBarOverlay.instance);
        event.registerBelow(VanillaGuiOverlay.HOTBAR.id(), "effect", EffectOverlay.instance);
    }


}
