/*
 * Deferred registers for three plain items and one creative tab in the mod's namespace. The
 * RegistryObject fields resolve only after these registers are attached to the mod bus and
 * registration has run, so get() must not be called before then.
 */
package org.zalnevo.bfb.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.zalnevo.bfb.BFMod;

public class BFItems {
	public static final DeferredRegister<Item> ITEMS
			= DeferredRegister.create(ForgeRegistries.ITEMS, BFMod.MOD_ID);

	/**
	 * A plain Item with no behaviour of its own; all three items pass 64 to m_41487_.
	 */
	public static final RegistryObject<Item> GUN_1 = ITEMS.register("gun_1",
			() -> new Item(new Item.Properties().m_41487_(64)));

	public static final RegistryObject<Item> GUN_2 = ITEMS.register("gun_2",
			() -> new Item(new Item.Properties().m_41487_(64)));

	public static final RegistryObject<Item> GUN_3 = ITEMS.register("gun_3",
			() -> new Item(new Item.Properties().m_41487_(64)));


	public static final DeferredRegister<CreativeModeTab> TABS
			= DeferredRegister.create(Registries.f_279569_, BFMod.MOD_ID);

	/**
	 * The tab uses the id avalon_items and the title key itemGroup.bf_core.items. Its icon
	 * supplier and display lambda call get() only when invoked, not when this field is
	 * initialised.
	 */
	public static final RegistryObject<CreativeModeTab> DEFAULT_TAB = TABS.register("avalon_items",
			() -> CreativeModeTab.builder().m_257737_(() -> new ItemStack(GUN_1.get()))
					.m_257941_(Component.m_237115_("itemGroup.bf_core.items"))
					.m_257501_((parameters, tabData) -> {
						// Items are added in declaration order, so GUN_1 through GUN_3 appear in
						// that order within the tab.
						tabData.m_246326_(GUN_1.get());
						tabData.m_246326_(GUN_2.get());
						tabData.m_246326_(GUN_3.get());
					}).m_257652_());
}
