// Stand-in for Minecraft: an item type with its stack size.
package net.minecraft.world.item;

public class Item {
    public final int maxStackSize;

    public Item(Properties properties) { this.maxStackSize = properties.stacksTo; }

    public static class Properties {
        int stacksTo = 64;

        public Properties m_41487_(int size) { stacksTo = size; return this; }
    }
}
