/*
 * Quest reward whose inherited claim adds one permanent Curios slot of type back to the player.
 */
package com.bririlio.ftbquest_slot_rewards.rewards;

import com.bririlio.ftbquest_slot_rewards.BaseCuriosReward;

import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.reward.RewardType;

public class BackReward extends BaseCuriosReward {

  /**
   * Null until FTBQSlotRewards.registerAllRewards assigns the registered type; getType returns it.
   */
  public static RewardType TYPE;

  public BackReward(long id, Quest q) {
    super(id, q);
  }

  @Override
  protected String getSlotType() {
    return "back";
  }

  @Override
  public RewardType getType() {
    return TYPE;
  }
}
