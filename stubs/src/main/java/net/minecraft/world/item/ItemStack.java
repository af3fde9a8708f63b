// Stand-in for Minecraft: a stack of an item, with its tag of named values.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);

    private final Item item;
    public final Map<String, Object> tag = new HashMap<>();

    public ItemStack(Item item) { this.item = item; }

    /**
     * The empty stack gives null here, while Minecraft gives air.
     */
    public Item m_41720_() { return item; }
}
