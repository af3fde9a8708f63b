// Stand-in for Epic Fight: posted when a player is rendered through Epic Fight.
package yesman.epicfight.api.client.forgeevent;

import net.minecraftforge.eventbus.api.Event;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class RenderEpicFightPlayerEvent extends Event {
    private final PlayerPatch<?> playerPatch;

    public RenderEpicFightPlayerEvent(PlayerPatch<?> playerPatch) { this.playerPatch = playerPatch; }

    public PlayerPatch<?> getPlayerPatch() { return playerPatch; }
}
