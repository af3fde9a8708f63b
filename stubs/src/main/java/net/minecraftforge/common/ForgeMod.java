// Stand-in for Forge: the attributes Forge adds, registered by the game before any mod.
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<Attribute> STEP_HEIGHT_ADDITION = RegistryObject.of("forge:step_height_addition", new Attribute("forge:step_height_addition", 0));
    public static final RegistryObject<Attribute> SWIM_SPEED = RegistryObject.of("forge:swim_speed", new Attribute("forge:swim_speed", 1));
}
