/*
 * Draws numbers and a few symbols from a single glyph sheet held in TEXTURE, applying a
 * translation and scale around each piece. Digits sit 4 wide at offset digit * 4, and drawPlus,
 * drawS, drawPoint and drawColon use the offsets 40, 46, 52 and 54 after them.
 * drawFloatWithOneDecimal builds on drawInfiniteInt, getNumberWidth, drawPoint and drawOneNumber,
 * so all of these have to agree on the 4-unit digit width.
 */
package org.zalnevo.efspellhud.util;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import org.zalnevo.efspellhud.SpellHudMod;

public class DrawUtil {


    public static final ResourceLocation NUMBER = ResourceLocation.fromNamespaceAndPath(SpellHudMod.MOD_ID, "textures/number.png");
    public static final ResourceLocation NUMBER_BG = ResourceLocation.fromNamespaceAndPath(SpellHudMod.MOD_ID, "textures/number_bg.png");

    /**
     * Shared, mutable state read by every draw call. It starts as NUMBER and keeps whatever
     * setTexture last set, so a caller that switches it affects all later draws until it is set
     * again.
     */
    public static ResourceLocation TEXTURE = NUMBER;

    public static void setTexture(ResourceLocation texture){
        DrawUtil.TEXTURE = texture;
    }

    /**
     * 绘制数字，最多绘制99
     * @param amount 数字，最大99
     */
    public static void drawInt(int amount, GuiGraphics guiHelper, int x, int y, float scale) {
        guiHelper.m_280168_().m_85836_();
        guiHelper.m_280168_().m_252880_(x, y, 0);
        guiHelper.m_280168_().m_85841_(scale, scale, 1F);
        // int 最多绘制 99
        if (amount > 99) drawPlus(guiHelper, 8, 0, 1F);
        amount = Math.min(amount, 99);
        // After clamping, 7 gives tens 0 and units 7, so single digits are drawn with a leading 0.
        int units = amount % 10;
        int tens = amount / 10;
        drawOneNumber(tens, guiHelper, 0,0);
        drawOneNumber(units, guiHelper, 4,0);
        guiHelper.m_280168_().m_85849_();
    }

    /**
     * 无限长度数字绘制
     */
    public static void drawInfiniteInt(int amount, GuiGraphics guiHelper, int x, int y, float scale) {
        guiHelper.m_280168_().m_85836_();
        guiHelper.m_280168_().m_252880_(x, y, 0);
        guiHelper.m_280168_().m_85841_(scale, scale, 1F);
        // Each character of the decimal string becomes one glyph, stepping 4 to the right each
        // time, so 1234 spans 16 units.
        String numberStr = Integer.toString(amount);
        int offsetX = 0;
        for (int i = 0; i < numberStr.length(); i++) {
            char c = numberStr.charAt(i); //遍历数字得到字符
            int digit = Character.getNumericValue(c); //字符数字转IntDigit
            drawOneNumber(digit, guiHelper, offsetX, 0);
            offsetX+=4;
        }
        guiHelper.m_280168_().m_85849_();
    }

    /**
     * 绘制一位小数浮点数
     */
    public static void drawFloatWithOneDecimal(float amount, GuiGraphics guiHelper, int x, int y, float scale) {
        guiHelper.m_280168_().m_85836_();
        guiHelper.m_280168_().m_252880_(x, y, 0);
        guiHelper.m_280168_().m_85841_(scale, scale, 1F);

        // 保留一位小数得到数字
        float roundedAmount = Math.round(amount * 10) / 10f;

        // 获取整数部分和小数部分
        int integerPart = (int) roundedAmount;
        // The float subtraction can leave something like 0.4999 instead of 0.5, so the fraction is
        // rounded again to get a clean digit. Tracing 3.46: it rounds to 35 / 10 = 3.5, giving
        // integerPart 3 and decimalPart 5.
        int decimalPart = Math.round((roundedAmount - integerPart) * 10);

        drawInfiniteInt(integerPart, guiHelper,0, 0, 1F);

        // For 3.5, intWidth is 4, so the point is drawn at x 4 and the decimal digit at x 7, since
        // the point is 2 wide plus a gap of 1.
        int intWidth = getNumberWidth(integerPart);
        // 绘制小数点
        drawPoint(guiHelper, intWidth, 0, 1F);

        // 绘制小数部分
        drawOneNumber(decimalPart, guiHelper, intWidth + 3, 0);

        guiHelper.m_280168_().m_85849_();
    }

    /**
     * Returns 4 units per decimal digit, for example 4 for 7 and 12 for 250. This matches the
     * spacing that drawInfiniteInt uses.
     */
    private static int getNumberWidth(int number) {
        // Zero is handled first because the loop would not run for it and would return 0, while
        // drawInfiniteInt still draws "0" as one digit.
        if (number == 0) {
            return 4;
        }
        int width = 0;
        while (number > 0) {
            width += 4; // 每个数字4像素
            number /= 10; // 处理下一位数字
        }
        return width;
    }

    public static void drawPlus(GuiGraphics guiHelper, int x, int y, float scale) {
        guiHelper.m_280168_().m_85836_();
        guiHelper.m_280168_().m_252880_(x, y, 0);
        guiHelper.m_280168_().m_85841_(scale, scale, 1F);
        guiHelper.m_280163_(TEXTURE, 0, 0, 40, 0, 5, 6, 58, 6);
        guiHelper.m_280168_().m_85849_();
    }

    public static void drawS(GuiGraphics guiHelper, int x, int y, float scale) {
        guiHelper.m_280168_().m_85836_();
        guiHelper.m_280168_().m_252880_(x, y, 0);
        guiHelper.m_280168_().m_85841_(scale, scale, 1F);
        guiHelper.m_280163_(TEXTURE, 0, 0, 46, 0, 6, 6, 58, 6);
        guiHelper.m_280168_().m_85849_();
    }

    public static void drawPoint(GuiGraphics guiHelper, int x, int y, float scale) {
        guiHelper.m_280168_().m_85836_();
        guiHelper.m_280168_().m_252880_(x, y, 0);
        guiHelper.m_280168_().m_85841_(scale, scale, 1F);
        guiHelper.m_280163_(TEXTURE, 0, 0, 52, 0, 2, 6, 58, 6);
        guiHelper.m_280168_().m_85849_();
    }

    public static void drawColon(GuiGraphics guiHelper, int x, int y, float scale) {
        guiHelper.m_280168_().m_85836_();
        guiHelper.m_280168_().m_252880_(x, y, 0);
        guiHelper.m_280168_().m_85841_(scale, scale, 1F);
        guiHelper.m_280163_(TEXTURE, 0, 0, 54, 0, 2, 6, 58, 6);
        guiHelper.m_280168_().m_85849_();
    }

    /**
     * Unlike the public helpers, this adds no translation or scale of its own. x and y are
     * relative to whatever the caller has already applied, which is why the callers pass small
     * offsets such as 0 and 4.
     */
    private static void drawOneNumber(int number, GuiGraphics guiHelper, int x, int y) {
        guiHelper.m_280163_(TEXTURE, x,y, number * 4, 0, 4, 6, 58, 6);
    }
}
