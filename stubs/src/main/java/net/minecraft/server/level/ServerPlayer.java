// Stand-in for Minecraft: a player on the server; keeps the network messages sent to it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final List<Object> messages = new ArrayList<>();

    public ServerPlayer(ServerLevel level) { super(level); }

    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
}
