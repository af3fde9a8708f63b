/*
 * Hooks the head of Epic Fight's PlayerAnimatorCompat.renderEvent and cancels it in some cases
 * when the rendered player holds a TACZ ModernKineticGunItem; players holding anything else reach
 * the original handler.
 */
package org.zalnevo.bfb.mixin;

import com.tacz.guns.item.ModernKineticGunItem;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import yesman.epicfight.api.client.forgeevent.RenderEpicFightPlayerEvent;
import yesman.epicfight.compat.PlayerAnimatorCompat;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

@Mixin(value = PlayerAnimatorCompat.class,remap = false)
public class PlayerAnimatorCompatMixin {
    // While holding a gun, only the local player in first person keeps the player animator rendering
    @Inject(method = "renderEvent", at = @At(value = "HEAD"),cancellable = true,remap = false)
    private void renderEvent(RenderEpicFightPlayerEvent event, CallbackInfo ci) {
        PlayerPatch<?> patch= event.getPlayerPatch();
        // The outer if has no braces, so it guards only the inner if: the cancel conditions are
        // tested only when the item reached through m_21205_ and m_41720_ is a
        // ModernKineticGunItem. Player identity is compared by m_19879_ values.
        if(event.getPlayerPatch().getOriginal().m_21205_().m_41720_() instanceof ModernKineticGunItem)
        if(patch==null
                || Minecraft.m_91087_().f_91074_==null
                || patch.getOriginal().m_19879_()
                != Minecraft.m_91087_().f_91074_.m_19879_()
                ||Minecraft.m_91087_().f_91066_.m_92176_() != CameraType.FIRST_PERSON){
            ci.cancel();
        }
    }
}
