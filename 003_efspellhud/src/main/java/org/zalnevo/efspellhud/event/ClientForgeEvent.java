/*
 * Hides some HUD overlays before they draw and steps BarsOverlay once per client tick, listening
 * on the Forge event bus on the client only. disableDefaultOverlay cancels the pre-render event of
 * the vanilla air and health overlays and of two overlays in the irons_spellbooks namespace. It
 * also cancels the potion-icon overlay when SpellHudConfig.ENABLE_EFFECT is on. clientTick is what
 * drives BarsOverlay.tick.
 */
package org.zalnevo.efspellhud.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.zalnevo.efspellhud.SpellHudConfig;
import org.zalnevo.efspellhud.SpellHudMod;
import org.zalnevo.efspellhud.client.BarsOverlay;

@Mod.EventBusSubscriber(modid = SpellHudMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ClientForgeEvent {

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void disableDefaultOverlay(RenderGuiOverlayEvent.Pre event) {
        NamedGuiOverlay overlay = event.getOverlay();
        // The ids are compared by value against each pre-render event, so these overlays are
        // cancelled whenever they come up, whatever else is enabled.
        if (overlay.id().equals(VanillaGuiOverlay.AIR_LEVEL.id()) //原版氧气
            || overlay.id().equals(VanillaGuiOverlay.PLAYER_HEALTH.id()) //原版玩家血量
            || overlay.id().equals(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "mana_overlay")) //法术
            || overlay.id().equals(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "cast_bar")) //法术
            ) {
            event.setCanceled(true);
        }

        // This check is separate from the one above, so potion icons are hidden only while the
        // config value is true; when it is false they render as usual.
        if (SpellHudConfig.ENABLE_EFFECT.get() && overlay.id().equals(VanillaGuiOverlay.POTION_ICONS.id())) {
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void clientTick(TickEvent.ClientTickEvent event) {
        // ClientTickEvent fires in both the START and END phases, so this check makes
        // BarsOverlay.tick run once per tick rather than twice.
        if (event.phase == TickEvent.Phase.START) {
            BarsOverlay.tick();
        }
    }
}
