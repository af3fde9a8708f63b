/*
 * When enabled in the config, lists up to nine of the player's active effects in a column at the
 * left of the screen. Each entry is the effect's icon inside a frame, with the level, minutes and
 * seconds drawn as numbers. Icons come from the game's effect texture atlas through
 * getEffectTextureSprite.
 */
package org.zalnevo.efspellhud.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.MobEffectTextureManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

import org.zalnevo.efspellhud.SpellHudConfig;
import org.zalnevo.efspellhud.SpellHudMod;
import org.zalnevo.efspellhud.util.DrawUtil;

import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

public class EffectOverlay implements IGuiOverlay {
    public static final EffectOverlay instance = new EffectOverlay();

    public static final ResourceLocation EFFECT = ResourceLocation.fromNamespaceAndPath(SpellHudMod.MOD_ID, "textures/effect.png");

    @Override
    public void render(ForgeGui forgeGui, GuiGraphics guiHelper, float partialTick, int screenWidth, int screenHeight) {
        if (!SpellHudConfig.ENABLE_EFFECT.get()) return;

        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        LocalPlayerPatch playerPatch = EpicFightCapabilities.getLocalPlayerPatch(player);
        if (player == null || playerPatch == null) return;

        int x = 10;
        int y = 60;
        int i = 0;
        for (MobEffectInstance mobEffectInstance : player.m_21220_()) {
            // Checked before drawing, so entries with i from 0 to 8 are shown, nine in all;
            // returning has the same effect as breaking because nothing follows the loop.
            if (i > 8) return;
            MobEffect effect = mobEffectInstance.m_19544_();
            TextureAtlasSprite sprite = getEffectTextureSprite(effect);
            // The 14-pixel icon is inset one pixel inside the 38x16 frame drawn over it.
            guiHelper.m_280159_(x + 1, y + 1, 0, 14, 14, sprite);
            guiHelper.m_280163_(EFFECT, x, y, 0, 0, 38, 16, 38, 16);

            // Duration is in ticks, 20 per second. Example: 2500 ticks gives 125 seconds, shown as
            // minutes 2, seconds 5.
            int seconds = (int)(mobEffectInstance.m_19557_() / 20f % 60);
            // Minutes come from the whole-second total with the remainder removed: 1300 ticks is
            // 65 seconds, giving seconds 5 and minutes (65 - 5) / 60 = 1.
            int minutes = (int)(mobEffectInstance.m_19557_() / 20f - seconds) / 60;
            // The shown level is m_19564_ plus one, so 0 displays as 1.
            int level = mobEffectInstance.m_19564_() + 1;

            // cap the two-digit display
            if (minutes > 99) {
                minutes = seconds = 99;
            }

            DrawUtil.drawInt(level, guiHelper, x + 27, y + 1, 1.0F);
            DrawUtil.drawInt(minutes, guiHelper, x + 17, y + 9, 1.0F);
            DrawUtil.drawInt(seconds, guiHelper, x + 27, y + 9, 1.0F);


            // Entries are spaced 18 pixels apart, two more than the frame height, starting at y
            // 60, so the ninth sits at y 204.
            y += 18;
            i += 1;
        }


    }

    /**
     * Looks up the effect's sprite through the client's effect texture manager; it is called once
     * per shown entry on every frame.
     */
    public TextureAtlasSprite getEffectTextureSprite(MobEffect mobEffect) {
        Minecraft minecraft = Minecraft.m_91087_();
        MobEffectTextureManager textureManager = minecraft.m_91306_();
        return textureManager.m_118732_(mobEffect);

    }
}
