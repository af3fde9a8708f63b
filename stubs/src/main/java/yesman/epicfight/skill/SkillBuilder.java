// Stand-in for Epic Fight: what a skill is built from (its registry name, category and resource).
package yesman.epicfight.skill;

import net.minecraft.resources.ResourceLocation;

public class SkillBuilder<T extends Skill> {
    ResourceLocation registryName;
    SkillCategory category;
    Skill.Resource resource = Skill.Resource.NONE;

    public SkillBuilder<T> setRegistryName(ResourceLocation registryName) { this.registryName = registryName; return this; }
    public SkillBuilder<T> setCategory(SkillCategory category) { this.category = category; return this; }
    public SkillBuilder<T> setResource(Skill.Resource resource) { this.resource = resource; return this; }
}
