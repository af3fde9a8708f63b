/*
 * Quest reward whose inherited claim adds one permanent Curios slot of type hands to the player.
 */
package com.bririlio.ftbquest_slot_rewards.rewards;

import com.bririlio.ftbquest_slot_rewards.BaseCuriosReward;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.reward.RewardType;

public class HandsReward extends BaseCuriosReward {

  /**
   * Null until FTBQSlotRewards.registerAllRewards assigns the registered type; getType returns it.
   */
  public static RewardType TYPE;

  public HandsReward(long id, Quest q) {
    super(id, q);
  }

  @Override
  protected String getSlotType() {
    return "hands";
  }

  @Override
  public RewardType getType() {
    return TYPE;
  }
}
