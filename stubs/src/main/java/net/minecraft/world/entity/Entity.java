// Stand-in for Minecraft: an entity with an id, a level, a position, a height and its air.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private static int nextId;
    private final int id = ++nextId;
    private final Level level;
    public Vec3 position = new Vec3(0, 0, 0);
    public float height = 1.8F;
    public int air = 300;

    public Entity(Level level) { this.level = level; }

    public Level m_9236_() { return level; }
    public int m_19879_() { return id; }
    public Vec3 m_20182_() { return position; }
    public float m_20206_() { return height; }
    public int m_20146_() { return air; }
    public int m_6062_() { return 300; }
}
