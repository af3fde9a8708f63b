/*
 * Stops Epic Fight's BattleModeGui from drawing its charging bar and its stamina bar. Both
 * injections cancel the target method at its head, so none of the original body runs.
 */
package org.zalnevo.efspellhud.mixin;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.ForgeGui;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import yesman.epicfight.client.gui.BattleModeGui;

/**
 * remap = false makes Mixin look up BattleModeGui's members by the names exactly as written, with
 * no mapping step.
 */
@Mixin(value = BattleModeGui.class,remap = false)
public class BattleModeGuiMixin {

    @Inject(
            method = "renderCharingBar",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private void renderCharingBar(ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight, CallbackInfo ci) {
        // Cancelling at HEAD returns before any drawing, so the charging bar never appears.
        ci.cancel();
    }

    @Inject(
            method = "renderStaminaBar",
            at = @At("HEAD"),
            cancellable = true,
            remap = false
    )
    private void renderStaminaBar(ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight, CallbackInfo ci) {
        ci.cancel();
    }
}
