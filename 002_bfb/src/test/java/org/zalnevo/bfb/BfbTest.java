/*
 * Tests for a mod that links Epic Fight skills, gun shots, Iron's Spellbooks casting, gun-smith
 * recipes and gun data loading. boot loads the mod once and places a shared gun item in the item
 * registry under "tacz:modern_kinetic_gun", so stacks built by gun resolve to that id. patch puts
 * skills into the SkillSlots values in declaration order. Most tests post events to
 * MinecraftForge.EVENT_BUS and then read the returned cancel flag, the event's amount or the
 * changed entities. The bus, the registries and the Minecraft instance are shared across tests, so
 * anything a test adds or changes there stays for the tests that run after it.
 */
package org.zalnevo.bfb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.hm.efn.client.sound.EFNSounds;
import com.hm.efn.particle.EFNParticles;
import com.tacz.guns.api.event.common.GunShootEvent;
import com.tacz.guns.item.ModernKineticGunItem;
import com.tacz.guns.resource.manager.CommonDataManager;
import com.tacz.guns.resource.network.DataType;
import dev.shadowsoffire.attributeslib.api.ALObjects;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.magic.SpellSelectionManager.SelectionOption;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.SpellData;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.ModLoader;
import org.joml.Vector3d;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.zalnevo.bfb.epicfight.skill.BFSkillSlots;
import org.zalnevo.bfb.epicfight.skill.BFSkills;
import org.zalnevo.bfb.epicfight.skill.identity.TYZFSkill;
import org.zalnevo.bfb.epicfight.skill.passive.ShootCastSkill;
import org.zalnevo.bfb.item.BFItems;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.api.animation.types.EntityState;
import yesman.epicfight.api.client.forgeevent.RenderEpicFightPlayerEvent;
import yesman.epicfight.api.forgeevent.SkillBuildEvent;
import yesman.epicfight.compat.PlayerAnimatorCompat;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.skill.SkillCategories;
import yesman.epicfight.skill.SkillSlot;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.skill.dodge.DodgeSkill;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.damagesource.EpicFightDamageSource;

class BfbTest {
    /**
     * One item instance backs every stack made by gun, and boot registers it by writing straight
     * into the registry's entries map.
     */
    private static final ModernKineticGunItem GUN = new ModernKineticGunItem();

    @BeforeAll
    static void boot() {
        ModLoader.load(Dist.CLIENT);
        Registry.of(Registries.ITEM).entries.put(ResourceLocation.parse("tacz:modern_kinetic_gun"), GUN);
    }

    private static PlayerPatch<?> patch(Player player, Skill... skills) {
        PlayerPatch<?> patch = EpicFightCapabilities.getPlayerPatch(player);
        // Skill i goes to SkillSlots.values()[i] with no bounds check, so passing more skills than
        // there are slots throws. Tests later reach the single equipped skill through
        // SkillSlots.DODGE, which relies on it being the first value.
        for (int i = 0; i < skills.length; i++) patch.getSkillCapability().getSkillContainerFor(SkillSlots.values()[i]).setSkill(skills[i]);
        return patch;
    }

    private static ServerPlayer serverPlayer() { return new ServerPlayer(new ServerLevel()); }

    private static ItemStack gun(String id) {
        ItemStack stack = new ItemStack(GUN);
        // The gun id is stored on the stack itself; the item stays GUN for every id.
        GUN.setGunId(stack, ResourceLocation.parse(id));
        return stack;
    }

    @Test
    void loadingRegistersItemsTabAndSkillSlots() {
        Map<ResourceLocation, Item> items = Registry.of(Registries.ITEM).entries;
        List<Item> guns = List.of(BFItems.GUN_1.get(), BFItems.GUN_2.get(), BFItems.GUN_3.get());
        for (int i = 0; i < 3; i++) {
            assertSame(guns.get(i), items.get(ResourceLocation.parse("bfb:gun_" + (i + 1))));
            // Each of the three mod guns must stack to 64.
            assertEquals(64, guns.get(i).maxStackSize);
        }
        CreativeModeTab tab = Registry.of(Registries.f_279569_).entries.get(ResourceLocation.parse("bfb:avalon_items"));
        assertSame(BFItems.DEFAULT_TAB.get(), tab);
        assertSame(guns.get(0), tab.icon.get().m_41720_());
        assertEquals("BF Core Items", tab.title.getString());
        // The tab must list exactly the three guns, in this order.
        assertEquals(guns, tab.getDisplayItems());

        assertSame(BFSkillSlots.class, SkillSlot.ENUM_MANAGER.enums.get("bf_slots"));
        // Finds the highest universal ordinal among the built-in slots. If that is 10, the first
        // BF slot must report 11 and the next 12.
        int lastOwn = Arrays.stream(SkillSlots.values()).mapToInt(SkillSlot::universalOrdinal).max().orElseThrow();
        for (BFSkillSlots slot : BFSkillSlots.values()) {
            assertEquals(lastOwn + 1 + slot.ordinal(), slot.universalOrdinal());
            assertSame(slot, SkillSlot.ENUM_MANAGER.get(slot.universalOrdinal()));
            assertSame(SkillCategories.PASSIVE, slot.category());
        }
    }

    @Test
    void skillBuildEventRegistersBothSkills() {
        assertTrue(BFSkills.SHOOT_CAST instanceof ShootCastSkill);
        assertTrue(BFSkills.TYZF instanceof TYZFSkill);
        assertEquals("bfb:shoot_cast", BFSkills.SHOOT_CAST.toString());
        assertEquals("bfb:tyzf", BFSkills.TYZF.toString());
        assertSame(BFSkills.TYZF, SkillBuildEvent.SKILLS.get(ResourceLocation.parse("bfb:tyzf")));
        // TYZF must sit in the identity category, and SHOOT_CAST must use no resource.
        assertSame(SkillCategories.IDENTITY, BFSkills.TYZF.category);
        assertSame(Skill.Resource.NONE, BFSkills.SHOOT_CAST.resource);
    }

    @Test
    void tyzfAddsItsModifiersHealsAndDrainsManaEachTickAndTakesThemOffOnRemoval() {
        ServerPlayer player = serverPlayer();
        PlayerPatch<?> patch = patch(player, BFSkills.TYZF);
        // Equipping TYZF raises the value read for Attributes.f_22284_ to 100 and the m_21233_
        // value to 170.
        assertEquals(100, player.m_21133_(Attributes.f_22284_));
        assertEquals(170, player.m_21233_());
        // A modifier of -100000 on the base 100 of max mana gives -99900.
        assertEquals(100 - 100000, player.m_21133_(AttributeRegistry.MAX_MANA.get()));
        assertEquals(4, player.m_21133_(ForgeMod.STEP_HEIGHT_ADDITION.get()));
        assertEquals(3, player.m_21133_(ForgeMod.SWIM_SPEED.get()));
        assertEquals(415, patch.getMaxStamina());

        player.setHealth(10);
        // One server tick from health 10 gives 10.3, so the skill adds 0.3 per tick and drains the
        // player's mana to 0.
        patch.tick();
        assertEquals(10.3f, player.m_21223_(), 1e-5);
        assertEquals(0, MagicData.getPlayerMagicData(player).mana);

        // Clearing the slot must remove every modifier again, bringing the values back to 0, 20,
        // 100 and 1.
        patch.getSkillCapability().getSkillContainerFor(SkillSlots.DODGE).setSkill(null);
        assertEquals(0, player.m_21133_(Attributes.f_22284_));
        assertEquals(20, player.m_21233_());
        assertEquals(100, player.m_21133_(AttributeRegistry.MAX_MANA.get()));
        assertEquals(1, player.m_21133_(ForgeMod.SWIM_SPEED.get()));

        ServerPlayer rejoined = serverPlayer();
        // This player already carries a modifier of 100 under the fixed UUID. Equipping TYZF must
        // not stack a second one, so the value stays 100 and does not become 200.
        rejoined.m_21051_(Attributes.f_22284_).m_22125_(new AttributeModifier(
                UUID.fromString("0aa15453-26e2-4e85-8042-1fe4c73a8c3c"), "armor", 100, AttributeModifier.Operation.ADDITION));
        patch(rejoined, BFSkills.TYZF);
        assertEquals(100, rejoined.m_21133_(Attributes.f_22284_));

        // On a client-side player neither the modifiers nor the mana drain apply: the value stays
        // 0 and mana stays 100.
        LocalPlayer client = new LocalPlayer();
        patch(client, BFSkills.TYZF).tick();
        assertEquals(0, client.m_21133_(Attributes.f_22284_));
        assertEquals(100, MagicData.getPlayerMagicData(client).mana);
    }

    @Test
    void dodgeIsAlwaysAllowedWithTyzfOtherwiseTheOwnCheckDecides() {
        DodgeSkill dodge = new DodgeSkill(new SkillBuilder<>().setCategory(SkillCategories.DODGE));
        PlayerPatch<?> plain = patch(serverPlayer());
        PlayerPatch<?> tyzf = patch(serverPlayer(), BFSkills.TYZF);
        assertTrue(dodge.isExecutableState(plain));
        // With this state the plain player's own dodge check fails, but the TYZF player may still
        // dodge.
        plain.state = tyzf.state = new EntityState(true, false);
        assertFalse(dodge.isExecutableState(plain));
        assertTrue(dodge.isExecutableState(tyzf));
    }

    private static float hurt(LivingEntity victim, DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(victim, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        // Returns the amount left after every listener on the bus has run.
        return event.getAmount();
    }

    @Test
    void hurtRulesClearFlyingAndScaleEpicFightDamageByTyzfAndResistance() {
        ServerPlayer victim = serverPlayer();
        victim.m_7292_(new MobEffectInstance(ALObjects.MobEffects.FLYING.get(), 100, 0));
        victim.m_7292_(new MobEffectInstance(MobEffectRegistry.HEARTSTOP.get(), 100, 0));
        // A plain source with no attacker leaves 4 damage as 4 but clears both the flying and the
        // heartstop effects.
        assertEquals(4, hurt(victim, new DamageSource(null), 4));
        assertTrue(victim.m_21220_().isEmpty());

        ServerPlayer attacker = serverPlayer();
        patch(attacker, BFSkills.TYZF);
        victim.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 1));
        // The attacker has TYZF and the victim carries MobEffects.f_19606_ at amplifier 1. Two
        // Epic Fight damage becomes 60, the victim keeps amplifier 1, and the attacker receives
        // the same effect at amplifier 2 for 60 ticks.
        assertEquals(60, hurt(victim, new EpicFightDamageSource(attacker), 2));
        assertEquals(1, victim.m_21124_(MobEffects.f_19606_).m_19564_());
        MobEffectInstance given = attacker.m_21124_(MobEffects.f_19606_);
        assertEquals(2, given.m_19564_());
        assertEquals(60, given.m_19557_());

        victim.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 4));
        // An attacker without TYZF against amplifier 4 turns 3 damage into 15 and takes the effect
        // off the victim.
        assertEquals(15, hurt(victim, new EpicFightDamageSource(serverPlayer()), 3));
        assertFalse(victim.m_21023_(MobEffects.f_19606_));

        ServerPlayer adjusted = serverPlayer();
        // This listener stays on the shared bus for the rest of the run, but it only changes
        // damage dealt to adjusted, adding 1.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, LivingHurtEvent.class, e -> {
            if (e.getEntity() == adjusted) e.setAmount(e.getAmount() + 1);
        });
        assertEquals(45, hurt(adjusted, new EpicFightDamageSource(attacker), 2));

        LivingEntity mob = new LivingEntity(new ServerLevel());
        // A non-player source and a plain DamageSource from a TYZF player both leave 3 damage
        // unchanged, so the scaling applies only to an Epic Fight source from a player.
        assertEquals(3, hurt(victim, new EpicFightDamageSource(mob), 3));
        assertEquals(3, hurt(victim, new DamageSource(attacker), 3));
    }

    @Test
    void gunShotIsCancelledInActionAndCastsTheSelectedSpellThroughShootCast() {
        ServerPlayer player = serverPlayer();
        PlayerPatch<?> patch = patch(player, BFSkills.SHOOT_CAST);
        MagicData magic = MagicData.getPlayerMagicData(player);
        AbstractSpell spell = new AbstractSpell("irons_spellbooks:fireball", 100) {};
        // With nothing selected the shot is not cancelled and no cast starts.
        assertFalse(MinecraftForge.EVENT_BUS.post(new GunShootEvent(player)));
        assertFalse(magic.isCasting());

        magic.selection = new SelectionOption(new SpellData(spell, 5), "mainhand", CastSource.SPELLBOOK);
        MinecraftForge.EVENT_BUS.post(new GunShootEvent(player));
        assertEquals(5, magic.castingSpell.getLevel());
        assertEquals(CastSource.SPELLBOOK, magic.castSource);
        assertEquals("mainhand", magic.castingEquipmentSlot);
        // The cast uses the selected level, slot and source, and the spell's cooldown starts full
        // at 1.
        assertEquals(1, magic.getPlayerCooldowns().getCooldownPercent(spell));

        // Clearing castingSpell ends the cast. The shot right after it falls inside the cooldown
        // and starts nothing.
        magic.castingSpell = null;
        MinecraftForge.EVENT_BUS.post(new GunShootEvent(player));
        assertFalse(magic.isCasting());
        for (int i = 0; i < 80; i++) magic.getPlayerCooldowns().tick();
        MinecraftForge.EVENT_BUS.post(new GunShootEvent(player));
        // After 80 cooldown ticks a shot casts again, expected at level 3, leaving the cooldown
        // fraction at 0.2.
        assertEquals(3, magic.castingSpell.getLevel());
        assertEquals(0.2f, magic.getPlayerCooldowns().getCooldownPercent(spell), 1e-6);

        magic.castingSpell = null;
        // An empty selection casts nothing even though the cooldown is not involved.
        magic.selection = new SelectionOption(SpellData.EMPTY, "mainhand", CastSource.SPELLBOOK);
        MinecraftForge.EVENT_BUS.post(new GunShootEvent(player));
        assertFalse(magic.isCasting());

        patch.state = new EntityState(true, false);
        // In this state the shot is cancelled: post returns true.
        assertTrue(MinecraftForge.EVENT_BUS.post(new GunShootEvent(player)));
    }

    private static boolean attack(LivingEntity victim, LivingEntity attacker) {
        // True means a listener cancelled the attack.
        return MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(victim, new DamageSource(attacker)));
    }

    @Test
    void parryCancelsTheAttackWithSoundAndParticlesAtTheMidpoint() {
        ServerPlayer player = serverPlayer();
        PlayerPatch<?> patch = patch(player);
        LivingEntity mob = new LivingEntity(player.m_9236_());
        // The mob stands 4 blocks along x from the player and is 2 high. These values set where
        // the parry effects appear.
        mob.position = new Vec3(4, 0, 0);
        mob.height = 2;
        assertFalse(attack(player, mob));

        patch.state = new EntityState(false, true);
        // In this state the attack is cancelled, and exactly one parry sound and two particles are
        // produced.
        assertTrue(attack(player, mob));
        assertEquals(List.of(EFNSounds.PARRY.get()), patch.sounds);
        List<ServerLevel.Particle> particles = player.m_284548_().particles;
        assertEquals(List.of(EFNParticles.EFN_PARRY_FLASH_MAIN.get(), EFNParticles.ALL_SPARK.get()), particles.stream().map(ServerLevel.Particle::type).toList());
        // x = 2 lies halfway between the player at 0 and the mob at 4. The first particle's
        // argument points along +x, and the second's is the zero vector.
        assertEquals(new Vector3d(2, 1.14, 0).toString(), particles.get(0).position().toString());
        assertEquals(new Vector3d(1, 0, 0), particles.get(0).argument());
        assertEquals(new Vector3d(), particles.get(1).argument());

        patch.state = EntityState.IDLE;
        patch.getAnimator().player.animation = new AttackAnimation();
        // While idle with an attack animation, a roll of 0.5 does not parry but 0.9 does, so the
        // chance threshold lies between these two values.
        player.random = () -> 0.5f;
        assertFalse(attack(player, mob));
        player.random = () -> 0.9f;
        assertTrue(attack(player, mob));
    }

    @Test
    void abyssalShroudIsRemovedOnlyFromALivingServerPlayer() {
        ServerPlayer player = serverPlayer();
        LocalPlayer client = new LocalPlayer();
        ServerPlayer dead = serverPlayer();
        dead.setHealth(0);
        LivingEntity mob = new LivingEntity(new ServerLevel());
        // Each victim gets the shroud and a parry-ready state. None of the null-attacker attacks
        // is cancelled, and the shroud must come off only the living server player.
        for (LivingEntity victim : List.of(player, client, dead, mob)) {
            victim.m_7292_(new MobEffectInstance(MobEffectRegistry.ABYSSAL_SHROUD.get(), 100, 0));
            EpicFightCapabilities.getEntityPatch(victim, yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch.class).state = new EntityState(false, true);
            assertFalse(attack(victim, null));
        }
        assertFalse(player.m_21023_(MobEffectRegistry.ABYSSAL_SHROUD.get()));
        assertTrue(client.m_21023_(MobEffectRegistry.ABYSSAL_SHROUD.get()));
        assertTrue(dead.m_21023_(MobEffectRegistry.ABYSSAL_SHROUD.get()));
        assertTrue(mob.m_21023_(MobEffectRegistry.ABYSSAL_SHROUD.get()));
        // A server player attacking a client-side player is not cancelled either.
        assertFalse(attack(client, player));
    }

    @Test
    void recipeTiersAppendTheirGunToListedGunSmithRecipes() {
        // One material: two iron ingots. The appended entry is expected after it.
        String smith = "{\"type\":\"tacz:gun_smith_table_crafting\",\"materials\":[{\"item\":{\"item\":\"minecraft:iron_ingot\"},\"count\":2}]}";
        Map<ResourceLocation, JsonElement> recipes = new LinkedHashMap<>();
        recipes.put(ResourceLocation.parse("tacz:gun/ak47"), JsonParser.parseString(smith));
        recipes.put(ResourceLocation.parse("sfms:gun/m200"), JsonParser.parseString("{\"type\":\"tacz:gun_smith_table_crafting\"}"));
        recipes.put(ResourceLocation.parse("sfms:gun/m7"), JsonParser.parseString(smith));
        recipes.put(ResourceLocation.parse("tacz:gun/unlisted"), JsonParser.parseString(smith));
        recipes.put(ResourceLocation.parse("tacz:gun/m4a1"), JsonParser.parseString("{\"type\":\"minecraft:crafting_shaped\"}"));
        RecipeManager manager = new RecipeManager();
        // The two null arguments are unused by these checks; the recipes are read back from
        // manager.recipes.
        manager.apply(recipes, null, null);

        String added = "{\"item\":{\"item\":\"bfb:gun_%d\"},\"count\":1}";
        // ak47 keeps its iron entry and gets gun_1 with count 1 appended.
        assertEquals("[{\"item\":{\"item\":\"minecraft:iron_ingot\"},\"count\":2}," + String.format(added, 1) + "]",
                manager.recipes.get(ResourceLocation.parse("tacz:gun/ak47")).getAsJsonObject().get("materials").toString());
        // m200 has no materials array, so one is created holding only gun_2.
        assertEquals("[" + String.format(added, 2) + "]", manager.recipes.get(ResourceLocation.parse("sfms:gun/m200")).getAsJsonObject().get("materials").toString());
        assertTrue(manager.recipes.get(ResourceLocation.parse("sfms:gun/m7")).toString().contains(String.format(added, 3)));
        // A gun-smith recipe that is not listed, and a listed id with another recipe type, both
        // come through unchanged.
        assertEquals(JsonParser.parseString(smith), manager.recipes.get(ResourceLocation.parse("tacz:gun/unlisted")));
        assertEquals("{\"type\":\"minecraft:crafting_shaped\"}", manager.recipes.get(ResourceLocation.parse("tacz:gun/m4a1")).toString());
    }

    @Test
    void gunDataManagerDropsTheListedGunsOnly() {
        for (DataType type : List.of(DataType.GUN_DATA, DataType.AMMO_DATA)) {
            Map<ResourceLocation, JsonElement> data = new LinkedHashMap<>();
            // LinkedHashMap keeps insertion order, so the expected key strings can be compared in
            // full.
            for (String id : List.of("sfms:katana_data", "eos:eos_chaos_data", "sfms:katana", "tacz:ak47_data")) data.put(ResourceLocation.parse(id), JsonParser.parseString("{}"));
            CommonDataManager manager = new CommonDataManager(type);
            manager.apply(data, null, null);
            // For gun data, sfms:katana_data and eos:eos_chaos_data are dropped while similar ids
            // are kept. Ammo data keeps all four.
            assertEquals(type == DataType.GUN_DATA ? "[sfms:katana, tacz:ak47_data]" : "[sfms:katana_data, eos:eos_chaos_data, sfms:katana, tacz:ak47_data]",
                    manager.applied.keySet().toString());
        }
    }

    @Test
    void playerAnimatorIsSkippedForAGunUnlessLocalPlayerInFirstPerson() {
        LocalPlayer local = new LocalPlayer();
        LocalPlayer other = new LocalPlayer();
        Minecraft.m_91087_().f_91074_ = local;
        PlayerAnimatorCompat compat = new PlayerAnimatorCompat();
        local.mainHand = gun("tacz:ak47");
        other.mainHand = gun("tacz:ak47");
        // The local player in first person holding a gun is rendered (count 1). Another player
        // holding a gun is skipped, and so is the local player in third person.
        compat.renderEvent(new RenderEpicFightPlayerEvent(patch(local)));
        assertEquals(1, compat.rendered);
        compat.renderEvent(new RenderEpicFightPlayerEvent(patch(other)));
        assertEquals(1, compat.rendered);
        Minecraft.m_91087_().f_91066_.cameraType = CameraType.THIRD_PERSON_BACK;
        compat.renderEvent(new RenderEpicFightPlayerEvent(patch(local)));
        assertEquals(1, compat.rendered);
        other.mainHand = new ItemStack(BFItems.GUN_1.get());
        // A mod gun item held by the other player is rendered, raising the count to 2.
        compat.renderEvent(new RenderEpicFightPlayerEvent(patch(other)));
        assertEquals(2, compat.rendered);
        // Put back because the Minecraft instance is shared with later tests.
        Minecraft.m_91087_().f_91066_.cameraType = CameraType.FIRST_PERSON;
    }

    @Test
    void shootCastPrintsEachNewHeldItemAndGunOnceOnTheClientOnly() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes each println land in the buffer before it is compared.
        System.setOut(new PrintStream(printed, true));
        try {
            LocalPlayer client = new LocalPlayer();
            PlayerPatch<?> patch = patch(client, BFSkills.SHOOT_CAST);
            client.mainHand = gun("tacz:ak47");
            patch.tick();
            // The second tick with the same stack prints nothing.
            patch.tick();
            client.mainHand = new ItemStack(BFItems.GUN_2.get());
            // Switching to GUN_2 prints the item list again, now with both items and in the order
            // they were first seen. No new gun-id line is printed.
            patch.tick();
            ServerPlayer server = serverPlayer();
            server.mainHand = gun("tacz:m4a1");
            // Ticking on the server prints nothing; the expected text holds only the client's
            // lines.
            patch(server, BFSkills.SHOOT_CAST).tick();
            assertFalse(BFSkills.SHOOT_CAST.shouldDraw(patch.getSkillCapability().getSkillContainerFor(SkillSlots.DODGE)));
        } finally {
            System.setOut(out);
        }
        // The trailing empty string means the output ends with a line separator.
        assertEquals(String.join(System.lineSeparator(), "[tacz:modern_kinetic_gun]", "[\"tacz:gun/ak47\"]", "[tacz:modern_kinetic_gun, bfb:gun_2]", ""), printed.toString());
    }
}
