// Stand-in for Forge: posted on each mod bus on the client; adds HUD parts under the mod's namespace.
package net.minecraftforge.client.event;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;

public class RegisterGuiOverlaysEvent extends Event {
    private final String modId;
    private final List<NamedGuiOverlay> overlays;

    public RegisterGuiOverlaysEvent(String modId, List<NamedGuiOverlay> overlays) {
        this.modId = modId;
        this.overlays = overlays;
    }

    public void registerBelow(ResourceLocation other, String id, IGuiOverlay overlay) {
        int below = overlays.stream().map(NamedGuiOverlay::id).toList().indexOf(other);
        // There is no check for an id already registered, unlike Forge, which rejects a duplicate.
        overlays.add(below, new NamedGuiOverlay(ResourceLocation.fromNamespaceAndPath(modId, id), overlay));
        ModLoader.record(modId, "overlay " + modId + ":" + id);
    }
}
