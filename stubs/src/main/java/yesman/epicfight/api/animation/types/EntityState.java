// Stand-in for Epic Fight: what an entity's current animation allows.
package yesman.epicfight.api.animation.types;

public record EntityState(boolean inaction, boolean attacking) {
    public static final EntityState IDLE = new EntityState(false, false);
}
