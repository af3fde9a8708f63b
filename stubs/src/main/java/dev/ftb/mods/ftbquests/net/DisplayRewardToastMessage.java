// Stand-in for FTB Quests: the reward toast; sending it hands it to the player, who keeps it.
package dev.ftb.mods.ftbquests.net;

import dev.ftb.mods.ftblibrary.icon.Icon;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record DisplayRewardToastMessage(long id, Component text, Icon icon) {
    /**
     * Kept, not sent.
     */
    public void sendTo(ServerPlayer player) { player.messages.add(this); }
}
