// Stand-in for Forge: the vanilla HUD parts, in their order; here they draw nothing.
package net.minecraftforge.client.gui.overlay;

import java.util.Locale;
import net.minecraft.resources.ResourceLocation;

public enum VanillaGuiOverlay {
    POTION_ICONS, HOTBAR, PLAYER_HEALTH, FOOD_LEVEL, AIR_LEVEL, EXPERIENCE_BAR;

    public ResourceLocation id() { return ResourceLocation.fromNamespaceAndPath("minecraft", name().toLowerCase(Locale.ROOT)); }
}
