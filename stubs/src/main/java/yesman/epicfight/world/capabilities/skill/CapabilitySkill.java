// Stand-in for Epic Fight: a player's skill slots.
package yesman.epicfight.world.capabilities.skill;

import java.util.LinkedHashMap;
import java.util.Map;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillSlot;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class CapabilitySkill {
    private final PlayerPatch<?> owner;
    private final Map<SkillSlot, SkillContainer> containers = new LinkedHashMap<>();

    public CapabilitySkill(PlayerPatch<?> owner) { this.owner = owner; }

    public SkillContainer getSkillContainerFor(SkillSlot slot) { return containers.computeIfAbsent(slot, s -> new SkillContainer(owner)); }

    public boolean isEquipping(Skill skill) {
        return skill != null && containers.values().stream().anyMatch(c -> c.getSkill() == skill);
    }

    public void tick() { containers.values().forEach(SkillContainer::update); }
}
