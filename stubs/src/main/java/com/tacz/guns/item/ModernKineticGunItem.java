// Stand-in for TaCZ: the gun item; each stack names its gun id in its tag.
package com.tacz.guns.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ModernKineticGunItem extends Item {
    public ModernKineticGunItem() { super(new Properties().m_41487_(1)); }

    public ResourceLocation getGunId(ItemStack stack) { return (ResourceLocation) stack.tag.get("GunId"); }
    public void setGunId(ItemStack stack, ResourceLocation gunId) { stack.tag.put("GunId", gunId); }
}
