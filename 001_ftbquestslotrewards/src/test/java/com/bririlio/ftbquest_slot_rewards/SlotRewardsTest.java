/*
 * Tests for a mod that adds one FTB Quests reward type per Curios slot. boot loads the mod once on
 * the client side while capturing System.err, so the registration log can be checked later. reward
 * builds a reward for a slot name against one shared quest, and slots reads a player's slot count
 * through the Curios inventory. The tests check the registered types and their classes, that
 * claiming a reward adds a slot and sends a toast only when the flag is true, and the alternate
 * title.
 */
package com.bririlio.ftbquest_slot_rewards;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.ftb.mods.ftbquests.net.DisplayRewardToastMessage;
import dev.ftb.mods.ftbquests.quest.Quest;
import dev.ftb.mods.ftbquests.quest.reward.Reward;
import dev.ftb.mods.ftbquests.quest.reward.RewardTypes;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;

class SlotRewardsTest {
    /**
     * The order matters: the first test compares the registered keys as an ordered list, so this
     * list must follow the registration order.
     */
    private static final List<String> SLOTS = List.of("back", "belt", "body", "bracelet", "charm", "head", "hands", "ring", "necklace", "feet");
    private static final Quest QUEST = new Quest(1);
    /**
     * Holds everything written to System.err while the mod loaded.
     */
    private static String log;

    @BeforeAll
    static void boot() {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Autoflush is on, so every write reaches the buffer before it is turned into a string.
        System.setErr(new PrintStream(captured, true));
        try {
            ModLoader.load(Dist.CLIENT);
        } finally {
            // Restored in finally, so later output goes to the real stderr even if loading throws.
            System.setErr(err);
        }
        log = captured.toString();
    }

    private static Reward reward(String slot) {
        // For "ring" this builds "ftbquest_slot_rewards:ring_reward", and 7 is the reward id
        // passed in.
        return RewardTypes.createReward("ftbquest_slot_rewards:" + slot + "_reward", 7, QUEST);
    }

    private static int slots(ServerPlayer player, String slot) {
        // orElseThrow fails the test if the player has no Curios inventory, and the cast gives
        // access to getSlots.
        return ((CuriosApi.Inventory) CuriosApi.getCuriosInventory(player).orElseThrow()).getSlots(slot);
    }

    @Test
    void loadingRegistersTenRewardTypesThatEachMakeTheirOwnReward() {
        assertEquals(SLOTS.stream().map(s -> "ftbquest_slot_rewards:" + s + "_reward").toList(),
                RewardTypes.TYPES.keySet().stream().map(ResourceLocation::toString).toList());
        for (String slot : SLOTS) {
            Reward reward = reward(slot);
            // "ring" must map to a class whose lowercased simple name is "ringreward", with no
            // underscore.
            assertEquals(slot + "reward", reward.getClass().getSimpleName().toLowerCase());
            assertSame(RewardTypes.TYPES.get(ResourceLocation.parse("ftbquest_slot_rewards:" + slot + "_reward")), reward.getType());
        }
        // The whole log is passed as the failure message, so a miss shows what was actually
        // printed.
        assertTrue(log.contains("Successfully registered 10 Curios reward types"), log);
    }

    @Test
    void claimingAddsOneSlotOfItsTypeAndSendsTheToastOnlyWithNotify() {
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        reward("ring").claim(player, true);
        reward("ring").claim(player, true);
        // Two claims give 3 ring slots while head stays at 1, so each claim adds one slot on top
        // of a single starting slot.
        assertEquals(3, slots(player, "ring"));
        assertEquals(1, slots(player, "head"));
        assertEquals(2, player.messages.size());
        assertEquals("Ring Slots: +1", ((DisplayRewardToastMessage) player.messages.get(0)).text().getString());

        ServerPlayer quiet = new ServerPlayer(new ServerLevel());
        for (String slot : SLOTS) {
            reward(slot).claim(quiet, false);
            // The slot name is the failure message, so a miss names the slot that failed.
            assertEquals(2, slots(quiet, slot), slot);
        }
        assertTrue(quiet.messages.isEmpty());
    }

    @Test
    void altTitleReadsTheSlotsLangEntry() {
        assertEquals("Necklace Slots", ((BaseCuriosReward) reward("necklace")).getAltTitle().getString());
    }
}
