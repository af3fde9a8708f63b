// Stand-in for Epic Fight: a hit particle; spawning one puts it, with its position and argument, into the server level.
package yesman.epicfight.particle;

import java.util.function.BiFunction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import org.joml.Vector3d;

public record HitParticleType(String id) {
    public static final BiFunction<Entity, Entity, Vector3d> ZERO = (owner, target) -> new Vector3d();

    public void spawnParticleWithArgument(ServerLevel level, BiFunction<Entity, Entity, Vector3d> position,
                                          BiFunction<Entity, Entity, Vector3d> argument, Entity owner, Entity target) {
        level.particles.add(new ServerLevel.Particle(this, position.apply(owner, target), argument.apply(owner, target)));
    }
}
