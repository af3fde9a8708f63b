// Stand-in for Minecraft: the vanilla attributes that the mods touch.
package net.minecraft.world.entity.ai.attributes;

/**
 * Unlike Minecraft, these attributes have no value bounds, and movement speed defaults to 0.1, not
 * 0.7.
 */
public class Attributes {
    public static final Attribute f_22276_ = new Attribute("generic.max_health", 20);
    public static final Attribute f_22278_ = new Attribute("generic.knockback_resistance", 0);
    public static final Attribute f_22279_ = new Attribute("generic.movement_speed", 0.1);
    public static final Attribute f_22283_ = new Attribute("generic.attack_speed", 4);
    public static final Attribute f_22284_ = new Attribute("generic.armor", 0);
    public static final Attribute f_22285_ = new Attribute("generic.armor_toughness", 0);
    public static final Attribute f_22288_ = new Attribute("horse.jump_strength", 0.7);
}
