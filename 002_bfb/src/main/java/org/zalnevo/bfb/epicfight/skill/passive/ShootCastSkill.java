/*
 * A passive skill that draws nothing on the battle HUD and, on each container update on the client
 * side, tracks what its executor is holding. It records the registry id of the held item and, when
 * that item is a ModernKineticGunItem, a quoted "namespace:gun/path" string for its gun. Each list
 * is printed to standard output whenever a new entry joins it. Both lists are static, so every
 * instance and container shares them, and nothing in the class ever clears them.
 */
package org.zalnevo.bfb.epicfight.skill.passive;

import com.tacz.guns.item.ModernKineticGunItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

import yesman.epicfight.client.gui.BattleModeGui;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.passive.PassiveSkill;

public class ShootCastSkill extends PassiveSkill {

    public ShootCastSkill(final SkillBuilder<? extends PassiveSkill> builder) {
        super(builder);
    }
    /**
     * Item ids already printed, kept as strings; contains() scans the list, so each update costs
     * time in proportion to how many distinct items have been seen.
     */
    private static List<String> heldItemIds  = new ArrayList<>();
    private static final List<String> heldGunIds  = new ArrayList<>();
    @Override
    public void updateContainer(final SkillContainer container) {
        super.updateContainer(container);
        // On the client, print every newly held item id and gun id once
        if(container.getExecutor().getOriginal().m_9236_().f_46443_){
            final ItemStack itemStack = container.getExecutor().getOriginal().m_21205_();
            final Item item = itemStack.m_41720_();
            final ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(item);
            // getKey can yield null; such an item is skipped here, but the gun check below still
            // runs.
            if(itemId != null){
                if(!heldItemIds.contains(itemId.toString())){
                    heldItemIds.add(itemId.toString());
                    System.out.println(heldItemIds);
                }
            }
            if(itemStack.m_41720_() instanceof final ModernKineticGunItem gunItem){
                  final ResourceLocation gunId = gunItem.getGunId(itemStack);
                  // Builds the entry with its surrounding quotes: a gun id with namespace "ns" and
                  // path "abc" becomes "\"ns:gun/abc\"", so each printed list reads as quoted
                  // entries.
                  final String gunEntry = "\"" + gunId.m_135827_() + ":gun/" + gunId.m_135815_() + "\"";
                  if(!heldGunIds.contains(gunEntry)){
                      heldGunIds.add(gunEntry);
                      System.out.println(heldGunIds);
                  }
            }
        }

    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean shouldDraw(final SkillContainer container) {
        // Returning false keeps the battle GUI from drawing this skill; drawOnGui below is empty
        // in any case.
        return false;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void drawOnGui(final BattleModeGui gui, final SkillContainer container, final GuiGraphics guiGraphics, final float x, final float y, final float partialTick) {
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public List<Object> getTooltipArgsOfScreen(final List<Object> list) {
       // Hands the tooltip arguments back unchanged and adds none.
       return list;
    }

}
