/*
 * Identity skill that, while held, puts a fixed set of flat attribute modifiers on its holder and
 * keeps acting on the player each update. onInitiate adds each modifier through
 * addAttributeModifier under a fixed UUID, and onRemoved strips the same UUIDs through
 * removeAttributeModifier, so the two lists must stay paired. updateContainer works only for a
 * ServerPlayerPatch executor, calling m_5634_ and lowering mana through MagicData. shouldDraw
 * hides the skill on the client.
 */
package org.zalnevo.bfb.epicfight.skill.identity;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeMod;

import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.skill.SkillCategories;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;
import yesman.epicfight.world.entity.ai.attribute.EpicFightAttributes;

public class TYZFSkill extends Skill {



    public TYZFSkill(SkillBuilder<? extends Skill> builder) {
        super(builder);

    }

    /**
     * Preset used by BFSkills: IDENTITY category with Resource.NONE; callers may chain further
     * setters before handing it to the registry worker.
     */
    public static SkillBuilder<TYZFSkill> createConnectRootSkillBuilder() {
        return new SkillBuilder<TYZFSkill>().setCategory(SkillCategories.IDENTITY).setResource(Resource.NONE);
    }

    /**
     * Adds a flat ADDITION modifier keyed by uuid, in place of one already kept under that uuid
     * (such as a saved one restored on rejoin). If the player lacks the attribute, nothing
     * happens.
     */
    private static void addAttributeModifier(SkillContainer container, float amount, UUID uuid, String name,
                                             Attribute attribute) {
        // ADDITION adds the amount to the base value before multiplying modifiers apply; with no
        // other modifiers, a base of 20 plus 150 gives 170. The float amount widens to the
        // modifier's double.
        AttributeModifier modifier = new AttributeModifier(uuid, name, amount, AttributeModifier.Operation.ADDITION);
        AttributeInstance instance = container.getExecutor().getOriginal().m_21051_(attribute);
        if (instance != null) {
            // Removing under uuid before adding means a repeat call with 100 leaves the attribute
            // raised by 100, not 200.
            instance.m_22120_(uuid);
            instance.m_22125_(modifier);
        }
    }

    /**
     * Only the uuid and attribute are needed to find the modifier, so the amount and name used
     * when adding play no part here; a uuid with no modifier leaves the entity unchanged.
     */
    private static void removeAttributeModifier(SkillContainer container, UUID uuid,
                                                Attribute attribute) {
        AttributeInstance instance = container.getExecutor().getOriginal().m_21051_(attribute);
        if (instance != null) {
            instance.m_22120_(uuid);
        }
    }

    @Override
    public void onInitiate(SkillContainer container) {
        super.onInitiate(container);
        // Modifiers are applied only when f_46443_ is false on the value from m_9236_; onRemoved
        // uses the same guard, so adding and removing happen on the same side.
        if (!container.getExecutor().getOriginal().m_9236_().f_46443_) {

            // Each UUID below is the key onRemoved uses to strip the modifier, so changing one
            // here without its matching line in onRemoved leaves the bonus on the entity after
            // removal.
            addAttributeModifier(container, 100f, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c73a8c3c"),
                    "armor", Attributes.f_22284_);
            addAttributeModifier(container, 100f, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c73a7c3c"),
                    "knockback_resistance", Attributes.f_22278_);
            addAttributeModifier(container, 150f, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c74a7c3c"),
                    "max_health", Attributes.f_22276_);
            addAttributeModifier(container, 2f, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c75a7c3c"),
                    "attack_speed", Attributes.f_22283_);
            addAttributeModifier(container, 1.5f, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c75a8c3c"),
                    "jump_strength", Attributes.f_22288_);
            addAttributeModifier(container, 0.1f, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c75a8c4c"),
                    "movement_speed", Attributes.f_22279_);
            addAttributeModifier(container, 60f, UUID.fromString("0aa15453-26e2-4e85-8442-1fe4c75a8c4c"),
                    "armor_toughness", Attributes.f_22285_);

            // ForgeMod and EpicFightAttributes attributes are registry objects fetched with get()
            // on each call; an entity without one gets a null instance and the helper skips it.
            addAttributeModifier(container, 4.0f, UUID.fromString("0aa15453-26e2-4e85-8042-1fe3c75a8c4c"),
                    "step_height_addition", ForgeMod.STEP_HEIGHT_ADDITION.get());

            addAttributeModifier(container, 2.0f, UUID.fromString("0aa15453-26e2-4e85-8042-1fe3c75a8c4c"),
                    "swim_speed", ForgeMod.SWIM_SPEED.get());

            addAttributeModifier(container, 400.0f, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c65a8c4c"),
                    "max_stamina", EpicFightAttributes.MAX_STAMINA.get());
            addAttributeModifier(container, 3.0f, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c66a8c4c"),
                    "stamina_regen", EpicFightAttributes.STAMINA_REGEN.get());

            addAttributeModifier(container, 50.0f, UUID.fromString("0aa15453-26e2-4e85-8042-2fe4c66a8c5c"),
                    "armor_negation", EpicFightAttributes.ARMOR_NEGATION.get());
            addAttributeModifier(container, 50.0f, UUID.fromString("0aa15453-26e2-4e85-8042-4fe4c66a8c5c"),
                    "impact", EpicFightAttributes.IMPACT.get());

            // The three AttributeRegistry attributes each receive a flat -100000, so under
            // ADDITION a base of 100 becomes -99900 before multipliers or range limits.
            addAttributeModifier(container, -100000.0f, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c63a8c1c"),
                    "mana_regen", AttributeRegistry.MANA_REGEN.get());
            addAttributeModifier(container, -100000.0f, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c63a4c1c"),
                    "max_mana", AttributeRegistry.MAX_MANA.get());
            addAttributeModifier(container, -100000.0f, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c63a4c2c"),
                    "spell_power", AttributeRegistry.SPELL_POWER.get());


        }
    }

    @Override
    public void onRemoved(SkillContainer container) {
        super.onRemoved(container);
        if (!container.getExecutor().getOriginal().m_9236_().f_46443_) {

            // Each call must match one add in onInitiate by both UUID and attribute, because the
            // instance is found by attribute and the modifier by UUID.
            removeAttributeModifier(container, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c73a8c3c"),
                    Attributes.f_22284_);
            removeAttributeModifier(container, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c73a7c3c"),
                    Attributes.f_22278_);
            removeAttributeModifier(container, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c74a7c3c"),
                    Attributes.f_22276_);
            removeAttributeModifier(container, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c75a7c3c"),
                    Attributes.f_22283_);
            removeAttributeModifier(container, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c75a8c3c"),
                    Attributes.f_22288_);
            removeAttributeModifier(container, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c75a8c4c"),
                    Attributes.f_22279_);
            removeAttributeModifier(container, UUID.fromString("0aa15453-26e2-4e85-8442-1fe4c75a8c4c"),
                    Attributes.f_22285_);

            removeAttributeModifier(container, UUID.fromString("0aa15453-26e2-4e85-8042-1fe3c75a8c4c"),
                    ForgeMod.STEP_HEIGHT_ADDITION.get());

            removeAttributeModifier(container, UUID.fromString("0aa15453-26e2-4e85-8042-1fe3c75a8c4c"),
                    ForgeMod.SWIM_SPEED.get());

            removeAttributeModifier(container, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c65a8c4c"),
                    EpicFightAttributes.MAX_STAMINA.get());

            removeAttributeModifier(container, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c66a8c4c"),
                    EpicFightAttributes.STAMINA_REGEN.get());

            removeAttributeModifier(container, UUID.fromString("0aa15453-26e2-4e85-8042-2fe4c66a8c5c"),
                    EpicFightAttributes.ARMOR_NEGATION.get());

            removeAttributeModifier(container, UUID.fromString("0aa15453-26e2-4e85-8042-4fe4c66a8c5c"),
                    EpicFightAttributes.IMPACT.get());


            removeAttributeModifier(container, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c63a8c1c"),
                    AttributeRegistry.MANA_REGEN.get());
            removeAttributeModifier(container, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c63a4c1c"),
                    AttributeRegistry.MAX_MANA.get());
            removeAttributeModifier(container, UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c63a4c2c"),
                    AttributeRegistry.SPELL_POWER.get());
        }
    }

    /**
     * super runs first; the extra work below happens only when the executor is a
     * ServerPlayerPatch, and other executor patches are left untouched.
     */
    @Override
    public void updateContainer(SkillContainer container) {
        super.updateContainer(container);
        if (container.getExecutor() instanceof ServerPlayerPatch serverPlayerPatch){

            // m_5634_ is called with 0.30 on the server player at every update, so its effect
            // repeats for as long as the skill stays held.
            serverPlayerPatch.getOriginal().m_5634_( 0.30f);
            ServerPlayer serverPlayer = serverPlayerPatch.getOriginal();

            // Drain mana every tick while the skill is held
            MagicData playerMagicData = MagicData.getPlayerMagicData(serverPlayer);
            // The signed amount -100 is passed on each call, so ten updates request a total change
            // of -1000 from MagicData.
            playerMagicData.addMana(-100f);

        }
    }

    /**
     * Returning false for every container keeps the skill from being drawn; the method exists only
     * on the client distribution.
     */
    @Override
    @OnlyIn(Dist.CLIENT)
    public boolean shouldDraw(SkillContainer container) {
        return false;
    }
}
