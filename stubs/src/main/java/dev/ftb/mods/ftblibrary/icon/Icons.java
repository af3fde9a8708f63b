// Stand-in for FTB Library: the built-in icons that the mods name.
package dev.ftb.mods.ftblibrary.icon;

public class Icons {
    public static final Icon BEACON = new Icon("beacon");
    public static final Icon BARRIER = new Icon("barrier");
    public static final Icon BOOK = new Icon("book");
    public static final Icon COLOR_RGB = new Icon("color_rgb");
    public static final Icon BELL = new Icon("bell");
    public static final Icon BUG = new Icon("bug");
    public static final Icon COLOR_HSB = new Icon("color_hsb");
    public static final Icon CONTROLLER = new Icon("controller");
}
