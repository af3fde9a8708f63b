// Stand-in for Epic Fight: a player's patch, with its skills and stamina; tick() ticks its skills.
package yesman.epicfight.world.capabilities.entitypatch.player;

import net.minecraft.world.entity.player.Player;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.skill.CapabilitySkill;
import yesman.epicfight.world.entity.ai.attribute.EpicFightAttributes;

/**
 * Unlike Epic Fight, tick() here only ticks skills, and stamina changes only when the field is
 * set.
 */
public class PlayerPatch<T extends Player> extends LivingEntityPatch<T> {
    private final CapabilitySkill skills = new CapabilitySkill(this);
    public float stamina;

    public PlayerPatch(T original) {
        super(original);
        stamina = getMaxStamina();
    }

    public CapabilitySkill getSkillCapability() { return skills; }
    public float getStamina() { return stamina; }
    public float getMaxStamina() { return (float) original.m_21133_(EpicFightAttributes.MAX_STAMINA.get()); }

    public void tick() { skills.tick(); }
}
