// Stand-in for FTB Quests: a kind of reward; makes its reward when quest data names its id.
package dev.ftb.mods.ftbquests.quest.reward;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftbquests.quest.Quest;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public record RewardType(ResourceLocation id, Provider provider, Supplier<Icon> icon) {
    public interface Provider {
        Reward create(long id, Quest quest);
    }
}
