// Stand-in for Epic Fight: a skill that is charged while held.
package yesman.epicfight.skill.modules;

public interface ChargeableSkill {
    int getMaxChargingTicks();
}
