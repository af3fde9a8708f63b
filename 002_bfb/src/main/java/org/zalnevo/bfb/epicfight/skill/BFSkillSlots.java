/*
 * Three extra PASSIVE skill slots for Epic Fight, each numbered by the shared SkillSlot enum
 * manager when the enum constants are created.
 */
package org.zalnevo.bfb.epicfight.skill;

import yesman.epicfight.skill.SkillCategories;
import yesman.epicfight.skill.SkillCategory;
import yesman.epicfight.skill.SkillSlot;

public enum BFSkillSlots implements SkillSlot {
    PARRY_4(SkillCategories.PASSIVE),
    PARRY_5(SkillCategories.PASSIVE),
    PARRY_6(SkillCategories.PASSIVE),

    ;

    final SkillCategory category;
    final int id;

    BFSkillSlots(SkillCategory category) {
        this.category = category;
        // id is whatever ENUM_MANAGER.assign returns, not ordinal(), and universalOrdinal reports
        // that value.
        this.id = SkillSlot.ENUM_MANAGER.assign(this);
    }

    @Override
    public SkillCategory category() {
        return this.category;
    }

    @Override
    public int universalOrdinal() {
        return this.id;
    }
}
