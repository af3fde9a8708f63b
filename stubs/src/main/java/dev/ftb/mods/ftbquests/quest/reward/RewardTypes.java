// Stand-in for FTB Quests: the registry of reward types, from which quest data makes its rewards.
package dev.ftb.mods.ftbquests.quest.reward;

import dev.ftb.mods.ftblibrary.icon.Icon;
import dev.ftb.mods.ftbquests.quest.Quest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoader;

public class RewardTypes {
    public static final Map<ResourceLocation, RewardType> TYPES = new LinkedHashMap<>();

    public static RewardType register(ResourceLocation id, RewardType.Provider provider, Supplier<Icon> icon) {
        RewardType type = new RewardType(id, provider, icon);
        TYPES.put(id, type);
        ModLoader.record(id.m_135827_(), "reward type " + id);
        return type;
    }

    public static Reward createReward(String typeId, long id, Quest quest) {
        return TYPES.get(ResourceLocation.parse(typeId)).provider().create(id, quest);
    }
}
