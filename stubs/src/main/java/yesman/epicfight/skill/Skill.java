// Stand-in for Epic Fight: a skill; its string form is its registry name.
package yesman.epicfight.skill;

import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import yesman.epicfight.client.gui.BattleModeGui;

public class Skill {
    public final ResourceLocation registryName;
    public final SkillCategory category;
    public final Resource resource;

    public Skill(SkillBuilder<? extends Skill> builder) {
        registryName = builder.registryName;
        category = builder.category;
        resource = builder.resource;
    }

    public void onInitiate(SkillContainer container) {}
    public void onRemoved(SkillContainer container) {}
    public void updateContainer(SkillContainer container) {}
    public boolean shouldDraw(SkillContainer container) { return true; }
    public void drawOnGui(BattleModeGui gui, SkillContainer container, GuiGraphics guiGraphics, float x, float y, float partialTick) {}
    public List<Object> getTooltipArgsOfScreen(List<Object> list) { return list; }

    @Override public String toString() { return String.valueOf(registryName); }

    public enum Resource { NONE, STAMINA, WEAPON_CHARGE }
}
