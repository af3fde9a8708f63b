/*
 * Draws a small vertical gauge near the bottom centre of the screen that fills from the bottom as
 * player.m_20146_ falls below player.m_6062_, and draws nothing when the two are equal.
 */
package org.zalnevo.efspellhud.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

import org.zalnevo.efspellhud.SpellHudMod;

import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

public class AirBarOverlay implements IGuiOverlay {
    public static final AirBarOverlay instance = new AirBarOverlay();

    public static final ResourceLocation AIR_BAR = ResourceLocation.fromNamespaceAndPath(SpellHudMod.MOD_ID, "textures/air_bar.png");
    public static final ResourceLocation AIR_BACK = ResourceLocation.fromNamespaceAndPath(SpellHudMod.MOD_ID, "textures/air_back.png");


    @Override
    public void render(ForgeGui gui, GuiGraphics guiHelper, float partialTick, int screenWidth, int screenHeight) {

        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        LocalPlayerPatch playerPatch = EpicFightCapabilities.getLocalPlayerPatch(player);

        if (player == null || playerPatch == null) return;

        if (player.m_20146_() == player.m_6062_()) return;

        // Example: 150 of 300 gives a ratio of 0.5, so the fill is (int)(11 * 0.5) = 5 pixels
        // tall.
        float ratio = 1.0f - (float)player.m_20146_() / player.m_6062_();


        // On a 320-wide screen the backing's x is (int)(160 - 7.5) + 2 = 154; the fill sits one
        // pixel further right, inside the 15x16 backing.
        guiHelper.m_280163_(AIR_BACK, (int)(screenWidth / 2f - 7.5f) + 2, screenHeight - 45, 0, 0, 15, 16, 15, 16);
        // A 5-pixel fill is drawn 5 pixels above screenHeight - 31 and samples texture rows from v
        // = 11 - 5 = 6. The bottom of the 11-row texture shows, and the fill grows upward as the
        // ratio rises.
        guiHelper.m_280163_(AIR_BAR, (int)(screenWidth / 2f - 7.5f) + 3, screenHeight - 31 - (int)(11 * ratio), 0, 11 - (int)(11 * ratio), 11, (int)(11 * ratio), 11, 11);

    }
}
