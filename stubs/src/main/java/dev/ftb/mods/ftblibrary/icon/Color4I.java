// Stand-in for FTB Library: a colour used as an icon; empty() draws nothing.
package dev.ftb.mods.ftblibrary.icon;

public class Color4I extends Icon {
    private static final Color4I EMPTY = new Color4I();

    private Color4I() { super("empty"); }

    public static Color4I empty() { return EMPTY; }
}
