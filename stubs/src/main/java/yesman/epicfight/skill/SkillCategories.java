// Stand-in for Epic Fight: its own skill kinds.
package yesman.epicfight.skill;

public enum SkillCategories implements SkillCategory { DODGE, IDENTITY, PASSIVE }
