/*
 * While the local player holds a chargeable skill, draws a charge bar with the skill's translated
 * name above it, near the hotbar. Progress is blended between the previous and current charge
 * amounts by the partial tick, then divided by the skill's maximum charging ticks. The name is
 * looked up with a translation key built from the skill's registry name.
 */
package org.zalnevo.efspellhud.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

import org.zalnevo.efspellhud.SpellHudMod;

import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.skill.modules.ChargeableSkill;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

public class ChargeBarOverlay implements IGuiOverlay {
    public static final ChargeBarOverlay instance = new ChargeBarOverlay();

    public static final ResourceLocation CHARGE_BAR = ResourceLocation.fromNamespaceAndPath(SpellHudMod.MOD_ID, "textures/charge_bar.png");
    public static final ResourceLocation CHARGE_BACK = ResourceLocation.fromNamespaceAndPath(SpellHudMod.MOD_ID, "textures/charge_back.png");

    @Override
    public void render(ForgeGui gui, GuiGraphics guiHelper, float partialTick, int screenWidth, int screenHeight) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        LocalPlayerPatch playerPatch = EpicFightCapabilities.getLocalPlayerPatch(player);
        if (player == null || playerPatch == null) return;

        // The pattern binding both checks the type and supplies the skill whose maximum charge is
        // read below.
        if (!playerPatch.isHoldingAny() || !(playerPatch.getHoldingSkill() instanceof ChargeableSkill chargeableSkill)) return;

        int chargeAmount = playerPatch.getChargingAmount();
        int prevChargingAmount = playerPatch.getPrevChargingAmount();

        // Example: previous 10, current 12 and partialTick 0.5 give 11; over a maximum of 20 that
        // is 0.55, so the fill is (int)(106 * 0.55) = 58 pixels.
        float ratio = (prevChargingAmount + (chargeAmount - prevChargingAmount) * partialTick) / chargeableSkill.getMaxChargingTicks();

        // Capped at 1, so charging past full never draws beyond the 106-pixel track.
        ratio = Math.min(ratio, 1.0f);

        guiHelper.m_280163_(CHARGE_BACK, screenWidth / 2 - 71, screenHeight - 60, 0, 0, 142, 14, 142, 14);
        guiHelper.m_280163_(CHARGE_BAR, screenWidth / 2 - 53, screenHeight - 56, 0, 0, (int)(106 * ratio), 4, 106, 4);

        // the skill's string form is its registry name
        ResourceLocation rl = ResourceLocation.parse(chargeableSkill.toString());
        // The key has the form skill.<namespace>.<path>.
        String skillName = Component.m_237115_(String.format("skill.%s.%s", rl.m_135827_(), rl.m_135815_())).getString();

        int stringWidth = Minecraft.m_91087_().f_91062_.m_92895_(skillName);

        // Centred by subtracting half the measured text width from the screen centre, and drawn in
        // white with a shadow.
        guiHelper.drawString(Minecraft.m_91087_().f_91062_, skillName, screenWidth / 2f - (stringWidth * 0.5f), screenHeight - 70, 0xFFFFFF, true);

    }
}
