/*
 * Mod entry point under MOD_ID: the constructor takes the loading context, attaches the TABS and
 * ITEMS registers to its mod event bus, and registers the extra skill slot enum.
 */
package org.zalnevo.bfb;

import com.mojang.logging.LogUtils;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.zalnevo.bfb.epicfight.skill.BFSkillSlots;
import org.zalnevo.bfb.item.BFItems;
import org.slf4j.Logger;

import yesman.epicfight.skill.SkillSlot;

@Mod(BFMod.MOD_ID)
public class BFMod {

    public static final String MOD_ID = "bfb";

    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();

    
    public BFMod(FMLJavaModLoadingContext FMLModContext) {
        IEventBus modEventBus = FMLModContext.getModEventBus();
        BFItems.TABS.register(modEventBus);
        BFItems.ITEMS.register(modEventBus);

        // Registers BFSkillSlots under the name bf_slots with the SkillSlot enum manager, the same
        // manager that numbers each constant.
        SkillSlot.ENUM_MANAGER.registerEnumCls("bf_slots", BFSkillSlots.class);
    }
}
