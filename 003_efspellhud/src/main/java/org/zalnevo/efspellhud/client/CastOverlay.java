/*
 * Shows a small cast progress bar above the hotbar while a non-instant spell is being cast,
 * reading progress each frame from the spell library's client-side data.
 */
package org.zalnevo.efspellhud.client;

import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.player.ClientMagicData;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

import org.zalnevo.efspellhud.SpellHudMod;

public class CastOverlay implements IGuiOverlay {
    public static final CastOverlay instance = new CastOverlay();

    public static final ResourceLocation CAST_BAR = ResourceLocation.fromNamespaceAndPath(SpellHudMod.MOD_ID, "textures/cast_bar.png");
    public static final ResourceLocation CAST_FRONT = ResourceLocation.fromNamespaceAndPath(SpellHudMod.MOD_ID, "textures/cast_front.png");

    @Override
    public void render(ForgeGui gui, GuiGraphics guiHelper, float partialTick, int screenWidth, int screenHeight) {
        if (!ClientMagicData.isCasting() || (ClientMagicData.isCasting() && ClientMagicData.getCastType() == CastType.INSTANT))
            return;

        float castCompletionPercent = ClientMagicData.getCastCompletionPercent();
        // Continuous casts invert the percentage, so the bar drains instead of filling: 0.25
        // complete shows a 75 percent bar.
        if (ClientMagicData.getCastType() == CastType.CONTINUOUS)
            castCompletionPercent = 1 - castCompletionPercent;

        // The fill width is 36 times the percentage, truncated, so 0.5 gives 18 pixels. The frame
        // is drawn afterwards, 4 pixels wider on each side and starting 3 pixels higher, so it
        // sits over the bar.
        guiHelper.m_280163_(CAST_BAR, screenWidth / 2 - 18, screenHeight - 87, 0, 0, (int)(36 * castCompletionPercent), 3, 36, 3);
        guiHelper.m_280163_(CAST_FRONT, screenWidth / 2 - 22, screenHeight - 90, 0, 0, 44, 10, 44, 10);
    }


}
