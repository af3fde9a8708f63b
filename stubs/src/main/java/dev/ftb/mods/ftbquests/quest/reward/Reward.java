// Stand-in for FTB Quests: a quest's reward, claimed for a server player.
package dev.ftb.mods.ftbquests.quest.reward;

import dev.ftb.mods.ftbquests.quest.Quest;
import net.minecraft.server.level.ServerPlayer;

public abstract class Reward {
    public final long id;
    public final Quest quest;

    public Reward(long id, Quest quest) {
        this.id = id;
        this.quest = quest;
    }

    public abstract RewardType getType();

    public abstract void claim(ServerPlayer player, boolean notify);
}
