// Stand-in for Minecraft: a living entity with health, absorption, attributes, effects, a main hand and a random source.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;
    public float absorption;
    public ItemStack mainHand = ItemStack.f_41583_;
    public RandomSource random = RandomSource.create();

    public LivingEntity(Level level) {
        super(level);
        health = m_21233_();
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.computeIfAbsent(attribute, AttributeInstance::new); }
    public double m_21133_(Attribute attribute) { return m_21051_(attribute).getValue(); }

    public float m_21223_() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public float m_6103_() { return absorption; }
    /**
     * Heals even at zero health, unlike Minecraft, which heals only when health is above zero.
     */
    public void m_5634_(float amount) { setHealth(health + amount); }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
    /**
     * Always replaces and returns true, while Minecraft merges with an existing instance and can
     * refuse the effect.
     */
    public boolean m_7292_(MobEffectInstance instance) { effects.put(instance.m_19544_(), instance); return true; }
    public Collection<MobEffectInstance> m_21220_() { return effects.values(); }

    public ItemStack m_21205_() { return mainHand; }
    public RandomSource m_217043_() { return random; }
}
