// Stand-in for Epic Fight: damage dealt through Epic Fight's combat.
package yesman.epicfight.world.damagesource;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

public class EpicFightDamageSource extends DamageSource {
    public EpicFightDamageSource(Entity entity) { super(entity); }
}
