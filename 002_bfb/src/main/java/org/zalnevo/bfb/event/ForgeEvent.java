/*
 * Forge-bus handlers that change combat. onLivingHurt runs at LOWEST priority, after other
 * listeners, and strips two effects from any hurt entity. For Epic Fight damage caused by a player
 * with a ServerPlayerPatch, it scales the damage by the TYZF skill and by the victim's level of
 * MobEffects.f_19606_, then gives the attacker that effect. shootSpell cancels gun shots from
 * entities whose Epic Fight state is inaction. For server players equipping SHOOT_CAST, it casts
 * their selected spell with the shot, at a reduced level while that spell is cooling down.
 */
package org.zalnevo.bfb.event;

import com.tacz.guns.api.event.common.GunShootEvent;

import dev.shadowsoffire.attributeslib.api.ALObjects;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.magic.SpellSelectionManager;
import io.redspace.ironsspellbooks.api.spells.SpellData;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.zalnevo.bfb.BFMod;
import org.zalnevo.bfb.epicfight.skill.BFSkills;
import org.zalnevo.bfb.utils.BFUtils;

import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;
import yesman.epicfight.world.damagesource.EpicFightDamageSource;

@Mod.EventBusSubscriber(modid = BFMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeEvent {
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onLivingHurt(final LivingHurtEvent event) {
        // Both effects are removed on every hurt event, whatever the damage source, before any of
        // the damage checks below.
        if (event.getEntity().m_21023_(ALObjects.MobEffects.FLYING.get()))
            event.getEntity().m_21195_(ALObjects.MobEffects.FLYING.get());
        if (event.getEntity().m_21023_(MobEffectRegistry.HEARTSTOP.get()))
            event.getEntity().m_21195_(MobEffectRegistry.HEARTSTOP.get());
        if (event.getSource() instanceof final EpicFightDamageSource damageSource)
        if (damageSource.m_7639_() instanceof final Player player)
            if (EpicFightCapabilities.getPlayerPatch(player) instanceof final ServerPlayerPatch serverPlayerPatch) {
                if (serverPlayerPatch.getSkillCapability().isEquipping(BFSkills.TYZF)) {
                    // This fifteenfold factor comes before the effect factor below, so the two
                    // multiply together: 2 damage with TYZF and amplifier 1 gives 2 * 15 * 2 = 60.
                    event.setAmount(event.getAmount() * 15);
                }
                // Checking for a non-null m_21124_ result as well means the amplifier read below
                // cannot dereference null.
                if (event.getEntity().m_21023_(MobEffects.f_19606_) && event.getEntity().m_21124_(MobEffects.f_19606_) != null) {
                    final int amplifier = event.getEntity().m_21124_(MobEffects.f_19606_).m_19564_();
                    // The factor is amplifier + 1, so amplifier 0 leaves damage as is and 2
                    // triples it. At 4 or more, the effect is removed, but the amplifier already
                    // read still scales this hit, giving x5 at amplifier 4.
                    if (amplifier >= 4) event.getEntity().m_21195_(MobEffects.f_19606_);
                    event.setAmount( event.getAmount() * (amplifier + 1));
                }
                // Every qualifying hit gives the attacker f_19606_ for 60 ticks at amplifier 2,
                // whether or not the victim had it.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 60, 2));
            }
    }

    @SubscribeEvent
    public static void shootSpell(final GunShootEvent event) {
       // Shooters without an Epic Fight patch come back as null, and their shots pass untouched.
       final LivingEntityPatch<?> shooterPatch =  EpicFightCapabilities.getEntityPatch(event.getShooter(), LivingEntityPatch.class);
       if (shooterPatch != null){
           // A shot is cancelled while the shooter's state is inaction; the spell branch runs only
           // when the shot was not cancelled.
           if (shooterPatch.getEntityState().inaction()) {
               event.setCanceled(true);
           }else if (shooterPatch instanceof final ServerPlayerPatch serverPlayerPatch && serverPlayerPatch.getSkillCapability().isEquipping(BFSkills.SHOOT_CAST)){
               final ServerPlayer serverPlayer =  serverPlayerPatch.getOriginal();
               // A new SpellSelectionManager is built for each shot; a null selection or
               // SpellData.EMPTY means there is nothing to cast.
               final SpellSelectionManager ssm = new SpellSelectionManager(serverPlayer);
               final SpellSelectionManager.SelectionOption selectionOption = ssm.getSelection();
               if(selectionOption != null){
                   final SpellData spellData = ssm.getSelectedSpellData();
                   if (spellData == SpellData.EMPTY) return;
                   final MagicData playerMagicData = MagicData.getPlayerMagicData(serverPlayer);
                   // A spell already being cast is left alone, while the gun shot still goes
                   // ahead.
                   if (playerMagicData.isCasting()) return;
                   int level = spellData.getSpell().getLevelFor(spellData.getLevel(), serverPlayer);
                   if (playerMagicData.getPlayerCooldowns().getCooldownPercent(spellData.getSpell())>0){
                       // While on cooldown, cast at a level reduced by the remaining cooldown
                       int levelSub = (int)(10 * playerMagicData.getPlayerCooldowns().getCooldownPercent(spellData.getSpell()));
                       level = level - levelSub;
                       if (level > 0){
                           // Casts with an empty stack and false as the final argument; the
                           // off-cooldown branch passes true, so the two paths differ only in
                           // level and that flag.
                           BFUtils.attemptInitiateCast(spellData.getSpell(), ItemStack.f_41583_,level, serverPlayer.m_9236_(), serverPlayer, selectionOption.getCastSource(), selectionOption.slot,false);
                       }
                   }else {
                       BFUtils.attemptInitiateCast(spellData.getSpell(), ItemStack.f_41583_, level, serverPlayer.m_9236_(), serverPlayer, selectionOption.getCastSource(), selectionOption.slot,true);
                   }
               }
           }
       }

    }

}
