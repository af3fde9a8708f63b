/*
 * Draws a stacked health, mana and stamina panel in the lower-left corner, with optional numeric
 * readouts. tick moves the current record into prev, then samples the player's values into
 * current. render blends the two records by the frame's partial tick, so the bars move smoothly
 * between samples. The records and the initialized flag are static state shared by both methods:
 * tick has to run before render can interpolate, and until then render reads the live values every
 * frame. When the player or its Epic Fight patch is missing, tick discards the records.
 */
package org.zalnevo.efspellhud.client;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.player.ClientMagicData;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

import org.zalnevo.efspellhud.SpellHudConfig;
import org.zalnevo.efspellhud.SpellHudMod;
import org.zalnevo.efspellhud.util.DrawUtil;

import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

public class BarsOverlay implements IGuiOverlay {
    public static final BarsOverlay instance = new BarsOverlay();

    private static final int START_X = 10;
    private static final int MARGIN_BOTTOM = 3;
    private static final int UI_HEIGHT = 32;

    public static final ResourceLocation BARS_BACK = ResourceLocation.fromNamespaceAndPath(SpellHudMod.MOD_ID, "textures/bars_back.png");
    public static final ResourceLocation BARS_FP = ResourceLocation.fromNamespaceAndPath(SpellHudMod.MOD_ID, "textures/bars_fp.png");
    public static final ResourceLocation BARS_HP = ResourceLocation.fromNamespaceAndPath(SpellHudMod.MOD_ID, "textures/bars_hp.png");
    public static final ResourceLocation BARS_HP_RED = ResourceLocation.fromNamespaceAndPath(SpellHudMod.MOD_ID, "textures/bars_hp_red.png");
    public static final ResourceLocation BARS_MP = ResourceLocation.fromNamespaceAndPath(SpellHudMod.MOD_ID, "textures/bars_mp.png");
    public static final ResourceLocation BARS_SP = ResourceLocation.fromNamespaceAndPath(SpellHudMod.MOD_ID, "textures/bars_sp.png");
    public static final ResourceLocation BARS_FRONT = ResourceLocation.fromNamespaceAndPath(SpellHudMod.MOD_ID, "textures/bars_front.png");

    /**
     * Snapshot of the seven values the panel shows; the same type holds both sampled and
     * interpolated values.
     */
    private static class Record {
        float health;
        float absorption;
        float mana;
        float stamina;
        float maxHealth;
        float maxMana;
        float maxStamina;
    }

    private static Record prev = null;
    private static Record current = null;

    /**
     * False until tick has filled both records, and reset whenever the player or patch disappears,
     * so the next sample starts fresh.
     */
    private static boolean initialized = false;

    public static void tick() {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        LocalPlayerPatch playerPatch = EpicFightCapabilities.getLocalPlayerPatch(player);

        if (player == null || playerPatch == null) {
            prev = null;
            current = null;
            initialized = false;
            return;
        }

        // On the first sample both records get identical values, so interpolation starts without a
        // jump from zero.
        if (!initialized) {
            prev = new Record();
            current = new Record();
            updateRecord(current, player, playerPatch);
            copyRecord(prev, current);
            initialized = true;
        } else {
            // The old current is saved into prev before it is overwritten; reversing these two
            // calls would leave both records holding the new sample.
            copyRecord(prev, current);
            updateRecord(current, player, playerPatch);
        }
    }

    private static void updateRecord(Record r, LocalPlayer player, LocalPlayerPatch playerPatch) {
        r.health = player.m_21223_();
        r.absorption = player.m_6103_();
        r.maxHealth = player.m_21233_();
        r.mana = ClientMagicData.getPlayerMana();
        r.maxMana = (float) player.m_21133_(AttributeRegistry.MAX_MANA.get());
        r.stamina = playerPatch.getStamina();
        r.maxStamina = playerPatch.getMaxStamina();
    }

    private static void copyRecord(Record dest, Record src) {
        dest.health = src.health;
        dest.absorption = src.absorption;
        dest.mana = src.mana;
        dest.stamina = src.stamina;
        dest.maxHealth = src.maxHealth;
        dest.maxMana = src.maxMana;
        dest.maxStamina = src.maxStamina;
    }

    /**
     * Linear blend per field: partialTicks 0 returns prev and 1 returns curr, so health going from
     * 10 to 14 at 0.25 gives 11. A new record is allocated on each call, so rendering never alters
     * the shared records.
     */
    private static Record interpolate(Record prev, Record curr, float partialTicks) {
        Record result = new Record();
        result.health = prev.health + (curr.health - prev.health) * partialTicks;
        result.absorption = prev.absorption + (curr.absorption - prev.absorption) * partialTicks;
        result.mana = prev.mana + (curr.mana - prev.mana) * partialTicks;
        result.stamina = prev.stamina + (curr.stamina - prev.stamina) * partialTicks;
        result.maxHealth = prev.maxHealth + (curr.maxHealth - prev.maxHealth) * partialTicks;
        result.maxMana = prev.maxMana + (curr.maxMana - prev.maxMana) * partialTicks;
        result.maxStamina = prev.maxStamina + (curr.maxStamina - prev.maxStamina) * partialTicks;
        return result;
    }

    @Override
    public void render(ForgeGui gui, GuiGraphics guiHelper, float partialTick, int screenWidth, int screenHeight) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        LocalPlayerPatch playerPatch = EpicFightCapabilities.getLocalPlayerPatch(player);
        if (player == null || playerPatch == null) return;


        // The panel is 32 pixels tall and sits 3 pixels above the bottom edge; on a 240-high
        // screen startY is 205.
        int startY = screenHeight - UI_HEIGHT - MARGIN_BOTTOM;
        int textX = 80;
        int textY = startY - 1;
        float scale = 1.0F;

        // Layers are drawn back to front: the backing, then the three fills on staggered rows (0,
        // 6 and 12 down; 3, 13 and 28 across), then the frame texture, then the numbers.
        guiHelper.m_280163_(BARS_BACK, START_X, startY, 0, 0, 179, 32, 179, 32);

        Record renderRec;
        if (initialized && prev != null && current != null) {
            renderRec = interpolate(prev, current, partialTick);
        } else {
            renderRec = new Record();
            updateRecord(renderRec, player, playerPatch);
        }

        drawHealth(guiHelper, 3, 0, startY, renderRec.health, renderRec.absorption, renderRec.maxHealth);

        // A zero or negative maximum gives an empty bar instead of a division by zero.
        float manaPct = renderRec.maxMana > 0 ? (renderRec.mana / renderRec.maxMana) : 0f;
        drawBar(BARS_MP, guiHelper, 13, 6, manaPct, startY);

        float staminaPct = renderRec.maxStamina > 0 ? (renderRec.stamina / renderRec.maxStamina) : 0f;
        drawBar(BARS_SP, guiHelper, 28, 12, staminaPct, startY);

        guiHelper.m_280163_(BARS_FRONT, 40, startY - 4, 0, 0, 118, 23, 118, 23);

        if (SpellHudConfig.ENABLE_NUMBER.get()) {
            // The health readout adds absorption, matching the combined health bar.
            float totalHealth = renderRec.health + renderRec.absorption;

            // Each value is drawn twice: first one pixel down and right after selecting NUMBER_BG,
            // then at the base position after selecting NUMBER, so the second pass lands on top of
            // the first.
            DrawUtil.setTexture(DrawUtil.NUMBER_BG);
            DrawUtil.drawFloatWithOneDecimal(totalHealth, guiHelper, textX + 1, textY + 1, scale);
            DrawUtil.drawFloatWithOneDecimal(renderRec.mana, guiHelper, textX + 11, textY + 7, scale);
            DrawUtil.drawFloatWithOneDecimal(renderRec.stamina, guiHelper, textX + 26, textY + 13, scale);

            DrawUtil.setTexture(DrawUtil.NUMBER);
            DrawUtil.drawFloatWithOneDecimal(totalHealth, guiHelper, textX, textY, scale);
            DrawUtil.drawFloatWithOneDecimal(renderRec.mana, guiHelper, textX + 10, textY + 6, scale);
            DrawUtil.drawFloatWithOneDecimal(renderRec.stamina, guiHelper, textX + 25, textY + 12, scale);
        }
    }

    /**
     * Draws health and absorption along one 98-pixel track. If the two together exceed the track,
     * they are scaled to share it. For health 20, absorption 10 and max 20 the lengths are 98 and
     * 49, so health takes (int)(98 * 98 / 147) = 65 pixels and absorption takes the remaining 33,
     * right-aligned. Otherwise each keeps its own length, and absorption starts where health ends.
     */
    private static void drawHealth(GuiGraphics guiHelper, int xOffset, int yOffset, int startY,
                                   float health, float absorption, float maxHealth) {
        // Returns before the divisions when the maximum is zero or negative.
        if (maxHealth <= 0) return;

        float healthLength = 98.f * (health / maxHealth);
        float absorptionLength = 98.f * (absorption / maxHealth);

        int y = startY + yOffset;

        if (healthLength + absorptionLength > 98.f) {
            int healthWidth = (int) (98.f * (healthLength / (healthLength + absorptionLength)));
            int absorptionWidth = 98 - healthWidth;

            guiHelper.m_280163_(BARS_HP_RED, START_X + xOffset, y, 0, 0, healthWidth, 6, 98, 6);
            guiHelper.m_280163_(BARS_FP, START_X + xOffset + 98 - absorptionWidth, y, 98 - absorptionWidth, 0, absorptionWidth, 6, 98, 6);
        } else {
            int healthWidth = (int) healthLength;
            int absorptionWidth = (int) absorptionLength;

            guiHelper.m_280163_(BARS_HP_RED, START_X + xOffset, y, 0, 0, healthWidth, 6, 98, 6);
            // The absorption strip samples from u = 98 - width, so it shows the right end of its
            // texture. For example, health 10, absorption 4 and max 20 give widths 49 and 19, with
            // absorption drawn from x offset 49 at u = 79.
            guiHelper.m_280163_(BARS_FP, START_X + xOffset + healthWidth, y, 98 - absorptionWidth, 0, absorptionWidth, 6, 98, 6);
        }
    }

    /**
     * Fills a 98-pixel bar from left to right. The ratio is clamped to 0..1 and truncated, so 0.5
     * gives 49 pixels and 1.3 gives the full 98.
     */
    private static void drawBar(ResourceLocation bar, GuiGraphics guiHelper, int xOffset, int yOffset,
                                float ratio, int startY) {
        int width = (int) (98.f * Math.min(1, Math.max(0, ratio)));
        guiHelper.m_280163_(bar, START_X + xOffset, startY + yOffset, 0, 0, width, 6, 98, 6);
    }
}
