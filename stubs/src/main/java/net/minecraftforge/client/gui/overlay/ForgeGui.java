// Stand-in for Forge: the HUD; a frame walks the registered parts in order, posts the pre-render event for each and renders those not cancelled.
package net.minecraftforge.client.gui.overlay;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class ForgeGui {
    public static final List<NamedGuiOverlay> OVERLAYS = new ArrayList<>(Arrays.stream(VanillaGuiOverlay.values())
            .map(v -> new NamedGuiOverlay(v.id(), (gui, g, partialTick, width, height) -> {})).toList());
    /**
     * The size is fixed, where Forge's HUD takes it from the window each frame.
     */
    public final int screenWidth = 320;
    public final int screenHeight = 240;

    static {
        for (String ironsSpells : new String[] { "mana_overlay", "cast_bar" }) {
            OVERLAYS.add(new NamedGuiOverlay(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", ironsSpells), (gui, g, partialTick, width, height) -> {}));
        }
    }

    public List<ResourceLocation> render(GuiGraphics guiGraphics, float partialTick) {
        List<ResourceLocation> rendered = new ArrayList<>();
        for (NamedGuiOverlay overlay : OVERLAYS) {
            // Only the pre event is posted here; Forge also posts a post event after each part
            // renders.
            if (MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(overlay))) continue;
            overlay.overlay().render(this, guiGraphics, partialTick, screenWidth, screenHeight);
            rendered.add(overlay.id());
        }
        return rendered;
    }
}
