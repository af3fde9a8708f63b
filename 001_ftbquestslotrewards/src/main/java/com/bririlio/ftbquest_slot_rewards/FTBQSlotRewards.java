/*
 * Starts the mod and connects each slot reward subclass to FTB Quests. Construction calls
 * registerAllRewards, which registers ten reward types under the mod namespace. Each registration
 * pairs an id with a constructor reference used as the factory and an icon supplier. The
 * RewardType returned is stored in that subclass's static TYPE field, which its getType returns,
 * so registration must happen before any of these rewards report their type. BaseCuriosReward
 * reaches the shared logger through getLogger when a reward is claimed.
 */
package com.bririlio.ftbquest_slot_rewards;

import com.bririlio.ftbquest_slot_rewards.rewards.BackReward;
import com.bririlio.ftbquest_slot_rewards.rewards.BeltReward;
import com.bririlio.ftbquest_slot_rewards.rewards.BodyReward;
import com.bririlio.ftbquest_slot_rewards.rewards.BraceletReward;
import com.bririlio.ftbquest_slot_rewards.rewards.CharmReward;
import com.bririlio.ftbquest_slot_rewards.rewards.FeetReward;
import com.bririlio.ftbquest_slot_rewards.rewards.HandsReward;
import com.bririlio.ftbquest_slot_rewards.rewards.HeadReward;
import com.bririlio.ftbquest_slot_rewards.rewards.NecklaceReward;
import com.bririlio.ftbquest_slot_rewards.rewards.RingReward;
import com.mojang.logging.LogUtils;

import dev.ftb.mods.ftblibrary.icon.Icons;
import dev.ftb.mods.ftbquests.quest.reward.RewardTypes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

/**
 * Mod "ftbquest_slot_rewards" main class.
 */
@Mod("ftbquest_slot_rewards")
public class FTBQSlotRewards {

  public static final String MODID = "ftbquest_slot_rewards";

  private static final Logger LOGGER = LogUtils.getLogger();

  /**
   * Constructor.
   *
   * @param context FML mod loading context
   */
  public FTBQSlotRewards(FMLJavaModLoadingContext context) {
    context.getModEventBus();
    // Runs inside the constructor so every TYPE field is filled before any reward object can
    // return it from getType.
    registerAllRewards();
  }

  /**
   * Register all Curios reward types with FTB Quests.
   */
  private void registerAllRewards() {
    // Register each curio slot reward type using an explicit ResourceLocation

    BackReward.TYPE = RewardTypes.register(
        ResourceLocation.fromNamespaceAndPath(MODID, "back_reward"),
        BackReward::new,
        () -> Icons.BEACON
    );

    BeltReward.TYPE = RewardTypes.register(
        ResourceLocation.fromNamespaceAndPath(MODID, "belt_reward"),
        BeltReward::new,
        () -> Icons.BARRIER
    );

    BodyReward.TYPE = RewardTypes.register(
        ResourceLocation.fromNamespaceAndPath(MODID, "body_reward"),
        BodyReward::new,
        () -> Icons.BOOK
    );

    BraceletReward.TYPE = RewardTypes.register(
        ResourceLocation.fromNamespaceAndPath(MODID, "bracelet_reward"),
        BraceletReward::new,
        () -> Icons.COLOR_RGB
    );

    CharmReward.TYPE = RewardTypes.register(
        ResourceLocation.fromNamespaceAndPath(MODID, "charm_reward"),
        CharmReward::new,
        () -> Icons.BELL
    );

    HeadReward.TYPE = RewardTypes.register(
        ResourceLocation.fromNamespaceAndPath(MODID, "head_reward"),
        HeadReward::new,
        () -> Icons.BUG
    );

    HandsReward.TYPE = RewardTypes.register(
        ResourceLocation.fromNamespaceAndPath(MODID, "hands_reward"),
        HandsReward::new,
        () -> Icons.COLOR_RGB
    );

    RingReward.TYPE = RewardTypes.register(
        ResourceLocation.fromNamespaceAndPath(MODID, "ring_reward"),
        RingReward::new,
        () -> Icons.COLOR_HSB
    );

    NecklaceReward.TYPE = RewardTypes.register(
        ResourceLocation.fromNamespaceAndPath(MODID, "necklace_reward"),
        NecklaceReward::new,
        () -> Icons.CONTROLLER
    );

    FeetReward.TYPE = RewardTypes.register(
        ResourceLocation.fromNamespaceAndPath(MODID, "feet_reward"),
        FeetReward::new,
        () -> Icons.CONTROLLER
    );

    // The count is a literal, not derived from the registrations above, so it has to be edited by
    // hand when a reward type is added or removed.
    LOGGER.info("Successfully registered {} Curios reward types", 10);
  }

  /**
   * Get the logger instance for this mod.
   *
   * @return the logger
   */
  public static Logger getLogger() {
    // Static so reward classes can log without a mod instance; BaseCuriosReward.claim uses it.
    return LOGGER;
  }
}
