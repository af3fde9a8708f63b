// Stand-in for Epic Fight: an entity's animator, with the animation it plays.
package yesman.epicfight.api.animation;

import yesman.epicfight.api.animation.types.DynamicAnimation;

public class Animator {
    public final AnimationPlayer player = new AnimationPlayer();

    public AnimationPlayer getPlayerFor(DynamicAnimation animation) { return player; }

    public static class AnimationPlayer {
        public DynamicAnimation animation;

        public DynamicAnimation getRealAnimation() { return animation; }
    }
}
