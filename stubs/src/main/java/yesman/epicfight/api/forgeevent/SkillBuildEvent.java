// Stand-in for Epic Fight: posted on each mod bus at start-up; each mod builds its skills through a worker of its namespace.
package yesman.epicfight.api.forgeevent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;

public class SkillBuildEvent extends Event {
    public static final Map<ResourceLocation, Skill> SKILLS = new LinkedHashMap<>();

    public ModRegistryWorker createRegistryWorker(String modId) { return new ModRegistryWorker(modId); }

    public static class ModRegistryWorker {
        private final String modId;

        ModRegistryWorker(String modId) { this.modId = modId; }

        public <T extends Skill> T build(String name, Function<SkillBuilder<T>, ? extends T> constructor, SkillBuilder<T> builder) {
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(modId, name);
            T skill = constructor.apply(builder.setRegistryName(id));
            SKILLS.put(id, skill);
            ModLoader.record(modId, "skill " + id);
            return skill;
        }
    }
}
