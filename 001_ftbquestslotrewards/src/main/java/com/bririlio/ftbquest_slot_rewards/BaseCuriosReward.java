package com.bririlio.ftbquest_slot_rewards;

import dev.ftb.mods.ftblibrary.icon.Color4I;
import dev.ftb.mods.ftbquests.net.DisplayRewardToastMessage;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.reward.Reward;

import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

/**
 * FTB Quests reward that grants one extra permanent Curios slot.
 * Each reward is responsible for only one slot type, so its name maps to a single
 * localized key. When claimed, it grants one slot and can show a toast like:
 * Head Slots: +1
 */
public abstract class BaseCuriosReward extends Reward {

  public BaseCuriosReward(long id, Quest q) {
    super(id, q);
  }

  /**
   * Get the curio slot type identifier
   */
  protected abstract String getSlotType();

  /**
   * Adds one permanent slot of getSlotType() per claim. If the player has no Curios inventory, no
   * slot is added, but the toast is still sent when notify is true.
   */
  @Override
  public void claim(ServerPlayer player, boolean notify) {
    String slotType = getSlotType();
    FTBQSlotRewards.getLogger().info("Claiming Curios Reward for slot: {}", slotType);

    // Add the permanent slot modifier
    CuriosApi.getCuriosInventory(player).ifPresent(handler -> {
      // A fresh random UUID on each claim gives each grant its own modifier, so claiming twice
      // adds two slots.
      handler.addPermanentSlotModifier(
          slotType,
          UUID.randomUUID(),
          "ftbquest_reward",
          1.0,
          AttributeModifier.Operation.ADDITION
      );
    });

    // Notification
    if (notify) {
      // The key must match the one in getAltTitle so that the toast and the title use the same
      // localized name.
      Component message = Component.m_237115_("ftbquest_slot_rewards.reward." + slotType)
          .m_130946_(": ")
          .m_7220_(Component.m_237113_("+1").m_130940_(ChatFormatting.GREEN));

      // Show a toast notification
      new DisplayRewardToastMessage(id, message, Color4I.empty()).sendTo(player);
    }
  }

  /**
   * Runs client-side only. It passes 1 as the argument to the slot-type key, giving the "+1" in
   * the title.
   */
  @OnlyIn(Dist.CLIENT)
  public Component getAltTitle() {
    // Use standard .lang key
    String key = "ftbquest_slot_rewards.reward." + getSlotType();
    return Component.m_237110_(key, 1);
  }
}
