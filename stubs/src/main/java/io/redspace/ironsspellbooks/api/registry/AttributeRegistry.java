// Stand-in for Iron's Spells: its attributes, registered by the game before any mod.
package io.redspace.ironsspellbooks.api.registry;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class AttributeRegistry {
    public static final RegistryObject<Attribute> MANA_REGEN = RegistryObject.of("irons_spellbooks:mana_regen", new Attribute("irons_spellbooks:mana_regen", 1));
    public static final RegistryObject<Attribute> MAX_MANA = RegistryObject.of("irons_spellbooks:max_mana", new Attribute("irons_spellbooks:max_mana", 100));
    public static final RegistryObject<Attribute> SPELL_POWER = RegistryObject.of("irons_spellbooks:spell_power", new Attribute("irons_spellbooks:spell_power", 1));
}
