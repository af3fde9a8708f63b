// Stand-in for Epic Fight: what Epic Fight keeps of a living entity (its state, animator, and the sounds it played).
package yesman.epicfight.world.capabilities.entitypatch;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.api.animation.types.EntityState;

public class LivingEntityPatch<T extends LivingEntity> {
    protected final T original;
    public EntityState state = EntityState.IDLE;
    private final Animator animator = new Animator();
    public final List<SoundEvent> sounds = new ArrayList<>();

    public LivingEntityPatch(T original) { this.original = original; }

    public T getOriginal() { return original; }
    public EntityState getEntityState() { return state; }
    public Animator getAnimator() { return animator; }

    public void playSound(SoundEvent sound, float volume, float pitchModifierMin, float pitchModifierMax) { sounds.add(sound); }
}
