// Stand-in for Minecraft: the server's world; keeps the particles spawned into it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.Level;
import org.joml.Vector3d;

public class ServerLevel extends Level {
    public record Particle(Object type, Vector3d position, Vector3d argument) {}

    public final List<Particle> particles = new ArrayList<>();

    public ServerLevel() { super(false); }
}
