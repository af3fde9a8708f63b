// Stand-in for Epic Fight: its attributes, registered by the game before any mod.
package yesman.epicfight.world.entity.ai.attribute;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class EpicFightAttributes {
    public static final RegistryObject<Attribute> MAX_STAMINA = RegistryObject.of("epicfight:staminar", new Attribute("epicfight:staminar", 15));
    public static final RegistryObject<Attribute> STAMINA_REGEN = RegistryObject.of("epicfight:stamina_regen", new Attribute("epicfight:stamina_regen", 1));
    public static final RegistryObject<Attribute> ARMOR_NEGATION = RegistryObject.of("epicfight:armor_negation", new Attribute("epicfight:armor_negation", 0));
    public static final RegistryObject<Attribute> IMPACT = RegistryObject.of("epicfight:impact", new Attribute("epicfight:impact", 0.5));
}
