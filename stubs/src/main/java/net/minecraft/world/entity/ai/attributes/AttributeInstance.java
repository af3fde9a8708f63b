// Stand-in for Minecraft: one entity's value of an attribute, its base plus its ADDITION modifiers, each kept under its UUID; adding a UUID already there throws.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    public final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    public double base;

    public AttributeInstance(Attribute attribute) { this.base = attribute.defaultValue; }

    public void m_22125_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("modifier " + modifier.id() + " is already there");
    }
    public void m_22120_(UUID id) { modifiers.remove(id); }

    /**
     * Multiply modifiers are ignored here, unlike Minecraft, which applies them after the
     * additions.
     */
    public double getValue() {
        return base + modifiers.values().stream().filter(m -> m.operation() == AttributeModifier.Operation.ADDITION)
                .mapToDouble(AttributeModifier::amount).sum();
    }
}
