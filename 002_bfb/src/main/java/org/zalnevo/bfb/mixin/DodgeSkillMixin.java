/*
 * Forces Epic Fight's DodgeSkill.isExecutableState to return true at its head whenever the
 * executing player's skill capability is equipping BFSkills.TYZF, so that skill bypasses the usual
 * state check; for any other player the original method runs unchanged.
 */
package org.zalnevo.bfb.mixin;

import org.zalnevo.bfb.epicfight.skill.BFSkills;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import yesman.epicfight.skill.dodge.DodgeSkill;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

@Mixin(value = DodgeSkill.class, remap = false)
public class DodgeSkillMixin {
    @Inject(method = "isExecutableState", at = @At("HEAD"), cancellable = true, remap = false)
    private void isExecutableState(PlayerPatch<?> executor, CallbackInfoReturnable<Boolean> cir) {
        if (executor.getSkillCapability().isEquipping(BFSkills.TYZF)){
            cir.setReturnValue(true);
            cir.cancel();
        }
    }
}
