/*
 * Tests for a client HUD mod that draws health, mana and stamina bars, a charge bar, a cast bar,
 * an air gauge, an effect list and digits from its own textures. boot writes a client config that
 * sets enable_number to false, loads the mod, reads both flags, then deletes the file and its
 * directory. Before each test a fresh LocalPlayer becomes Minecraft's player, both flags are set
 * to false, the cast type is reset, and a START client tick is posted. frame renders the shared
 * ForgeGui and keeps the ids of the overlays that were drawn. draws and widths pick drawing calls
 * by exact texture path.
 */
package org.zalnevo.efspellhud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.player.ClientMagicData;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.NamedGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.zalnevo.efspellhud.util.DrawUtil;
import yesman.epicfight.client.gui.BattleModeGui;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.skill.modules.ChargeableSkill;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

class SpellHudTest {
    private static final ForgeGui GUI = new ForgeGui();
    /**
     * Read right after loading, because newPlayer later overwrites both flags with set(false).
     */
    private static boolean loadedNumber;
    private static boolean loadedEffect;
    private LocalPlayer player;
    private LocalPlayerPatch patch;
    private List<ResourceLocation> rendered;

    @BeforeAll
    static void boot() throws Exception {
        Path config = Path.of("config", "ef_spell_hud-client.toml");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "enable_number = false\n");
        try {
            ModLoader.load(Dist.CLIENT);
            loadedNumber = SpellHudConfig.ENABLE_NUMBER.get();
            loadedEffect = SpellHudConfig.ENABLE_EFFECT.get();
        } finally {
            // The file is deleted before its directory, since Files.delete removes only empty
            // directories.
            Files.delete(config);
            Files.delete(config.getParent());
        }
    }

    @BeforeEach
    void newPlayer() {
        player = new LocalPlayer();
        patch = EpicFightCapabilities.getLocalPlayerPatch(player);
        Minecraft.m_91087_().f_91074_ = player;
        SpellHudConfig.ENABLE_NUMBER.set(false);
        SpellHudConfig.ENABLE_EFFECT.set(false);
        ClientMagicData.castType = CastType.NONE;
        // The bars show values taken at START ticks. An END tick leaves the shown mana unchanged,
        // and after a START tick with no player nothing is drawn.
        tick(TickEvent.Phase.START);
    }

    private static void tick(TickEvent.Phase phase) { MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase)); }

    private GuiGraphics frame(float partialTick) {
        GuiGraphics graphics = new GuiGraphics();
        rendered = GUI.render(graphics, partialTick);
        return graphics;
    }

    private static List<GuiGraphics.Draw> draws(GuiGraphics graphics, String texture) {
        // The match is exact, so "number" does not also pick up "number_bg".
        return graphics.draws.stream().filter(d -> ("ef_spell_hud:textures/" + texture + ".png").equals(d.texture())).toList();
    }

    private static List<Integer> widths(GuiGraphics graphics, String texture) {
        return draws(graphics, texture).stream().map(GuiGraphics.Draw::width).toList();
    }

    private static List<Float> us(List<GuiGraphics.Draw> draws) { return draws.stream().map(GuiGraphics.Draw::u).toList(); }

    @Test
    void configIsReadFromTheClientFileWithDefaultsForTheRest() {
        assertTrue(ModLoader.REGISTERED.get("ef_spell_hud").contains("config ef_spell_hud-client [enable_number, enable_effect]"));
        assertFalse(loadedNumber);
        // enable_effect is absent from the file, so it keeps its default of true.
        assertTrue(loadedEffect);
    }

    @Test
    void overlaysSitBelowTheHotbarAndAFrameHidesTheReplacedParts() {
        List<String> ids = ForgeGui.OVERLAYS.stream().map(NamedGuiOverlay::id).map(ResourceLocation::toString).toList();
        int bars = ids.indexOf("ef_spell_hud:bars");
        // The mod's five overlays must sit together, in this order, directly before the vanilla
        // hotbar.
        assertEquals(List.of("ef_spell_hud:bars", "ef_spell_hud:charge_bar", "ef_spell_hud:cast", "ef_spell_hud:air", "ef_spell_hud:effect", "minecraft:hotbar"),
                ids.subList(bars, bars + 6));
        frame(0);
        List<String> shown = rendered.stream().map(ResourceLocation::toString).toList();
        assertTrue(shown.containsAll(ids.subList(bars, bars + 6)));
        assertTrue(shown.containsAll(List.of("minecraft:food_level", "minecraft:potion_icons")));
        // These vanilla and Iron's Spellbooks overlays are replaced by the mod's own and must not
        // render.
        for (String hidden : List.of("minecraft:air_level", "minecraft:player_health", "irons_spellbooks:mana_overlay", "irons_spellbooks:cast_bar")) {
            assertFalse(shown.contains(hidden), hidden);
        }
        SpellHudConfig.ENABLE_EFFECT.set(true);
        frame(0);
        // Once the effect list is on, the vanilla potion icons are hidden as well.
        assertFalse(rendered.contains(ResourceLocation.parse("minecraft:potion_icons")));
    }

    @Test
    void barsShareHealthWithAbsorptionAndBlendBetweenTicks() {
        player.absorption = 10;
        ClientMagicData.mana = 50;
        patch.stamina = 7.5f;
        tick(TickEvent.Phase.START);
        GuiGraphics graphics = frame(1);
        assertEquals(1, draws(graphics, "bars_back").size());
        // With 10 absorption, 50 mana and 7.5 stamina at partial tick 1, the bars come out at 65,
        // 33, 49 and 49 pixels.
        assertEquals(List.of(65), widths(graphics, "bars_hp_red"));
        assertEquals(List.of(33), widths(graphics, "bars_fp"));
        assertEquals(List.of(49), widths(graphics, "bars_mp"));
        assertEquals(List.of(49), widths(graphics, "bars_sp"));
        assertTrue(draws(graphics, "number").isEmpty());

        ClientMagicData.mana = 100;
        tick(TickEvent.Phase.END);
        assertEquals(List.of(49), widths(frame(1), "bars_mp"));
        tick(TickEvent.Phase.START);
        // At partial tick 0.5 the width blends the sample from before this START tick with the new
        // 100-mana sample, giving 73.
        assertEquals(List.of(73), widths(frame(0.5f), "bars_mp"));

        SpellHudConfig.ENABLE_NUMBER.set(true);
        graphics = frame(1);
        List<GuiGraphics.Draw> shadow = draws(graphics, "number_bg");
        List<GuiGraphics.Draw> numbers = draws(graphics, "number");
        // Every shadow digit is drawn before the first foreground digit, so the digits end up on
        // top.
        assertTrue(graphics.draws.indexOf(shadow.get(shadow.size() - 1)) < graphics.draws.indexOf(numbers.get(0)));
        assertEquals(List.of(12f, 0f, 52f, 0f, 4f, 0f, 0f, 52f, 0f, 28f, 52f, 20f), us(numbers));
        assertEquals(List.of(80, 84, 88, 91), numbers.subList(0, 4).stream().map(GuiGraphics.Draw::x).toList());
        assertEquals(us(numbers), us(shadow));
        // Each shadow uses the same texture offsets as its digit, shifted 1 pixel right.
        assertEquals(numbers.get(0).x() + 1, shadow.get(0).x());

        Minecraft.m_91087_().f_91074_ = null;
        tick(TickEvent.Phase.START);
        assertTrue(frame(0).draws.isEmpty());
    }

    static class Whirlwind extends Skill implements ChargeableSkill {
        /**
         * The registry name provides the translation key that the HUD looks up for the label.
         */
        Whirlwind() { super(new SkillBuilder<>().setRegistryName(ResourceLocation.parse("epicfight:steel_whirlwind"))); }

        public int getMaxChargingTicks() { return 20; }
    }

    @Test
    void chargeBarFollowsTheHeldChargeableSkillWithItsNameAbove() {
        Language.ENTRIES.put("skill.epicfight.steel_whirlwind", "Steel Whirlwind");
        patch.holdingSkill = new Whirlwind();
        patch.prevChargingAmount = 10;
        patch.chargingAmount = 12;
        // Blending 10 and 12 at 0.5 gives 11 of the 20 ticks, and 58 is 11/20 of the 106 width
        // shown once charging passes the maximum.
        GuiGraphics graphics = frame(0.5f);
        assertEquals(List.of(58), widths(graphics, "charge_bar"));
        GuiGraphics.Draw name = graphics.draws.stream().filter(d -> d.text() != null).findFirst().orElseThrow();
        assertEquals("Steel Whirlwind", name.text());
        // The skill name is placed 45 pixels left of 160.
        assertEquals(160 - 45, name.x());
        patch.chargingAmount = 30;
        assertEquals(List.of(106), widths(frame(1), "charge_bar"));

        patch.holdingSkill = new Skill(new SkillBuilder<>());
        // A skill that is not chargeable gets no bar and no label.
        assertTrue(frame(1).draws.stream().noneMatch(d -> d.text() != null || d.texture().contains("charge")));
    }

    @Test
    void castBarFillsWithCompletionExceptForInstantCasts() {
        ClientMagicData.castCompletion = 0.25f;
        ClientMagicData.castType = CastType.LONG;
        GuiGraphics graphics = frame(0);
        // A completion of 0.25 gives 9 pixels for LONG and 27 for CONTINUOUS. INSTANT casts get no
        // bar at all.
        assertEquals(List.of(9), widths(graphics, "cast_bar"));
        assertEquals(1, draws(graphics, "cast_front").size());
        ClientMagicData.castType = CastType.CONTINUOUS;
        assertEquals(List.of(27), widths(frame(0), "cast_bar"));
        ClientMagicData.castType = CastType.INSTANT;
        assertTrue(draws(frame(0), "cast_front").isEmpty());
    }

    @Test
    void airGaugeFillsWithTheUsedFraction() {
        // At the default air level the gauge is hidden.
        assertTrue(draws(frame(0), "air_back").isEmpty());
        player.air = 150;
        GuiGraphics.Draw bar = draws(frame(0), "air_bar").get(0);
        assertEquals(5, bar.height());
        assertEquals(6f, bar.v());
    }

    @Test
    void effectsListUpToNineWithLevelAndTime() {
        player.m_7292_(new MobEffectInstance(new MobEffect("minecraft:speed"), 2500, 1));
        // 20 * 60 * 120 ticks is two hours, which exercises the long-duration time display.
        player.m_7292_(new MobEffectInstance(new MobEffect("minecraft:haste"), 20 * 60 * 120, 0));
        for (int i = 0; i < 8; i++) player.m_7292_(new MobEffectInstance(new MobEffect("minecraft:effect_" + i), 100, 0));
        assertTrue(draws(frame(0), "effect").isEmpty());

        SpellHudConfig.ENABLE_EFFECT.set(true);
        GuiGraphics graphics = frame(0);
        // Ten effects are active, but only nine entries are drawn.
        assertEquals(9, draws(graphics, "effect").size());
        assertEquals(List.of("minecraft:speed", "minecraft:haste"), graphics.draws.stream().map(GuiGraphics.Draw::texture)
                .filter(t -> t.startsWith("minecraft:")).toList().subList(0, 2));
        List<Float> digits = us(draws(graphics, "number"));
        assertEquals(List.of(0f, 8f, 0f, 8f, 0f, 20f), digits.subList(0, 6));
        // The first twelve number draws belong to the first two effects. The speed effect's draws
        // come first.
        assertEquals(List.of(0f, 4f, 36f, 36f, 36f, 36f), digits.subList(6, 12));
    }

    @Test
    void numbersShowTwoDigitsWithAPlusPastNinetyNineAndOneDecimal() {
        GuiGraphics graphics = new GuiGraphics();
        DrawUtil.setTexture(DrawUtil.NUMBER);
        // Three calls draw three glyphs each, for nine draws whose offsets and x positions are
        // checked in order.
        DrawUtil.drawInt(120, graphics, 10, 0, 1);
        DrawUtil.drawFloatWithOneDecimal(3.46f, graphics, 0, 10, 1);
        DrawUtil.drawFloatWithOneDecimal(0.04f, graphics, 0, 20, 1);
        assertEquals(List.of(40f, 36f, 36f, 12f, 52f, 20f, 0f, 52f, 0f), us(graphics.draws));
        assertEquals(List.of(18, 10, 14, 0, 4, 7, 0, 4, 7), graphics.draws.stream().map(GuiGraphics.Draw::x).toList());
    }

    @Test
    void epicFightsOwnChargingAndStaminaBarsAreNotDrawn() {
        BattleModeGui battleGui = new BattleModeGui();
        battleGui.renderCharingBar(GUI, new GuiGraphics(), 0, 320, 240);
        battleGui.renderStaminaBar(GUI, new GuiGraphics(), 0, 320, 240);
        // Epic Fight's own charging and stamina bars must draw nothing, because the mod draws its
        // own.
        assertTrue(battleGui.drawn.isEmpty());
    }
}
