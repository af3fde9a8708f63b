// Stand-in for Minecraft: the client font, every character 6 pixels wide.
package net.minecraft.client.gui;

public class Font {
    /**
     * Monospaced, unlike Minecraft.
     */
    public int m_92895_(String text) { return 6 * text.length(); }
}
