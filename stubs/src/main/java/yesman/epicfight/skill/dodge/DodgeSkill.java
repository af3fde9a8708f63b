// Stand-in for Epic Fight: the dodge skill; its own check allows a dodge only outside an action.
package yesman.epicfight.skill.dodge;

import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class DodgeSkill extends Skill {
    public DodgeSkill(SkillBuilder<? extends Skill> builder) { super(builder); }

    public boolean isExecutableState(PlayerPatch<?> executor) {
        CallbackInfoReturnable<Object> ci = Mixins.head(this, "isExecutableState", executor);
        if (ci.isCancelled()) return (Boolean) ci.getReturnValue();
        return !executor.getEntityState().inaction();
    }
}
