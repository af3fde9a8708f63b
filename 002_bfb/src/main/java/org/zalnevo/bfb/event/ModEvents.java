/*
 * A LivingAttackEvent handler that lets server players with an Epic Fight ServerPlayerPatch
 * deflect incoming attacks. It returns early when the level's m_5776_ is true, when the attacked
 * entity's m_21223_ is zero or below, for non-players, and for sources with no m_7639_ entity. A
 * deflect happens when the player is attacking, or is playing an AttackAnimation and a random roll
 * passes. It then plays a parry sound, spawns flash and spark particles midway between the two
 * entities and cancels the attack.
 */
package org.zalnevo.bfb.event;

import com.hm.efn.client.sound.EFNSounds;
import com.hm.efn.particle.EFNParticles;

import io.redspace.ironsspellbooks.registries.MobEffectRegistry;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3d;
import org.zalnevo.bfb.BFMod;

import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.particle.HitParticleType;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;

@Mod.EventBusSubscriber(modid = BFMod.MOD_ID)
public class ModEvents {
    @SubscribeEvent
    public static void attackEvent(final LivingAttackEvent event) {
        if (event.getEntity().m_9236_().m_5776_()) {
            return;
        }
        if (event.getEntity().m_21223_() <= 0.0F) {
            return;
        }
        var entityPatch = EpicFightCapabilities.getEntityPatch(event.getEntity(), ServerPlayerPatch.class);
        if (entityPatch == null) {
            return;
        }
        // Any player that passes the earlier checks loses ABYSSAL_SHROUD here, even when the
        // source has no entity or the attack is not then parried.
        if (event.getEntity().m_21023_(MobEffectRegistry.ABYSSAL_SHROUD.get()))
            event.getEntity().m_21195_(MobEffectRegistry.ABYSSAL_SHROUD.get());
        Entity target = event.getSource().m_7639_();
        if (target == null) {
            return;
        }
        // randomCheck stays 0 unless an AttackAnimation is playing, so outside one the 0.7
        // threshold never passes; during one, a value from m_188501_ above 0.7 also parries.
        float randomCheck = 0.0F;
        if (entityPatch.getAnimator().getPlayerFor(null).getRealAnimation() instanceof AttackAnimation) {
            randomCheck = Math.abs(entityPatch.getOriginal().m_217043_().m_188501_());
        }
        if (entityPatch.getEntityState().attacking() || randomCheck > 0.7f) {
            Vector3d particleArgs = new Vector3d(1.0, 0, 0);
            ServerPlayer serverPlayerEntity = entityPatch.getOriginal();
            // Both points are raised by 0.6 of each entity's m_20206_, so a value of 1.8 lifts the
            // point by 1.08.
            Vec3 startingPosition = serverPlayerEntity.m_20182_().m_82520_(0.0, serverPlayerEntity.m_20206_() * 0.6, 0.0);
            Vec3 targetPosition = target.m_20182_().m_82520_(0.0, target.m_20206_() * 0.6, 0.0);
            // start + (target - start) * 0.5 is the halfway point between the two raised
            // positions, and both particle effects spawn there.
            Vec3 middlePosition = startingPosition.m_82549_(targetPosition.m_82546_(startingPosition).m_82490_(0.5));
            final Vector3d basePosition = new Vector3d(middlePosition.f_82479_, middlePosition.f_82480_, middlePosition.f_82481_);
            // 播放音效
            entityPatch.playSound(EFNSounds.PARRY.get(), 0.5f, 0.0f, 0.0f);
            // The lambdas ignore their arguments and return the captured values, so the effects
            // appear at the fixed midpoint whatever entities are passed in.
            EFNParticles.EFN_PARRY_FLASH_MAIN.get()
                    .spawnParticleWithArgument(serverPlayerEntity.m_284548_(), (player, entity) -> basePosition, (player, entity) -> particleArgs, serverPlayerEntity, target);
            EFNParticles.ALL_SPARK.get()
                    .spawnParticleWithArgument(serverPlayerEntity.m_284548_(), (player, entity) -> basePosition, HitParticleType.ZERO, serverPlayerEntity, target);
            // Cancelling the event keeps the attack from going on to hurt the player.
            event.setCanceled(true);
        }
    }
}
