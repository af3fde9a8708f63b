// Stand-in for Epic Fight: a skill slot; every mod's slots share one manager of universal ordinals.
package yesman.epicfight.skill;

import yesman.epicfight.api.utils.ExtendableEnumManager;

public interface SkillSlot {
    ExtendableEnumManager<SkillSlot> ENUM_MANAGER = new ExtendableEnumManager<>();

    SkillCategory category();

    int universalOrdinal();
}
