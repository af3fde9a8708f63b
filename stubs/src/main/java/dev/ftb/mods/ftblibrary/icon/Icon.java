// Stand-in for FTB Library: a picture, known by its name.
package dev.ftb.mods.ftblibrary.icon;

public class Icon {
    public final String name;

    public Icon(String name) { this.name = name; }
}
