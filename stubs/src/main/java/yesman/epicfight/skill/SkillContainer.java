// Stand-in for Epic Fight: one skill slot of a player; starts, removes and ticks the skill it holds.
package yesman.epicfight.skill;

import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class SkillContainer {
    private final PlayerPatch<?> executor;
    private Skill skill;

    public SkillContainer(PlayerPatch<?> executor) { this.executor = executor; }

    public PlayerPatch<?> getExecutor() { return executor; }
    public Skill getSkill() { return skill; }

    public void setSkill(Skill skill) {
        if (this.skill != null) this.skill.onRemoved(this);
        this.skill = skill;
        if (skill != null) skill.onInitiate(this);
    }

    public void update() {
        if (skill != null) skill.updateContainer(this);
    }
}
