// Stand-in for Epic Fight: its battle HUD; keeps the names of the bars it drew.
package yesman.epicfight.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import org.spongepowered.asm.mixin.Mixins;

/**
 * Unlike Epic Fight's HUD, these methods draw nothing and only record the bar's name.
 */
public class BattleModeGui {
    public final List<String> drawn = new ArrayList<>();

    public void renderCharingBar(ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight) {
        if (Mixins.head(this, "renderCharingBar", gui, guiGraphics, partialTick, screenWidth, screenHeight).isCancelled()) return;
        drawn.add("charging bar");
    }

    public void renderStaminaBar(ForgeGui gui, GuiGraphics guiGraphics, float partialTick, int screenWidth, int screenHeight) {
        if (Mixins.head(this, "renderStaminaBar", gui, guiGraphics, partialTick, screenWidth, screenHeight).isCancelled()) return;
        drawn.add("stamina bar");
    }
}
