/*
 * Exercises the mod's tools and the crown on entities in the ModTest level through interact, use
 * and attack. It then checks effects, attributes, cooldowns, durability, item mode digits and
 * removals. Several tests build state step by step on one stack, so each assertion depends on that
 * stack's earlier uses in the same test.
 */
package com.quaririo.occultism_extra_spirits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quaririo.occultism_extra_spirits.common.entity.CelestialUnboundEntity;
import com.quaririo.occultism_extra_spirits.common.entity.GalacticalUnboundEntity;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEffects;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEntities;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.klikli_dev.occultism.registry.OccultismEntities;
import com.klikli_dev.occultism.util.ItemNBTUtil;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.entity.PartEntity;

import org.junit.jupiter.api.Test;

class ToolTest extends ModTest {
    @Test
    void etherealRopeChainsAMobButNotOneOnTheDenyList() {
        ItemStack rope = stack(OccultismExtraSpiritsItems.ETHEREAL_ROPE);
        Monster zombie = spawn(EntityType.ZOMBIE);
        assertEquals(InteractionResult.SUCCESS, interact(rope, zombie));
        assertTrue(zombie.hasEffect(OccultismExtraSpiritsEffects.SPIRITUAL_CHAIN));
        // The chain also gives resistance with amplifier 4, which is level V, and sets movement
        // speed to exactly 0.
        assertEquals(4, zombie.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier());
        assertEquals(0, zombie.getAttributeValue(Attributes.MOVEMENT_SPEED));
        assertTrue(player.getCooldowns().isOnCooldown(rope.getItem()));

        // A zero-tick cooldown followed by one tick ends the rope's cooldown. The FAIL below
        // therefore comes from the dragon itself and not from the cooldown.
        player.getCooldowns().addCooldown(rope.getItem(), 0);
        player.getCooldowns().tick();
        Monster dragon = spawn(EntityType.ENDER_DRAGON);
        assertEquals(InteractionResult.FAIL, interact(rope, dragon));
        assertFalse(dragon.hasEffect(OccultismExtraSpiritsEffects.SPIRITUAL_CHAIN));
        assertTrue(player.lastMessage.getString().endsWith(" is too mighty to be bound."));
    }

    @Test
    void forbiddenKnifeKillsOnlyForACrownedLordAndReachesPartParents() {
        ItemStack knife = stack(OccultismExtraSpiritsItems.FORBIDDEN_BUTCHER_KNIFE);
        player.setItemSlot(EquipmentSlot.MAINHAND, knife);
        CelestialUnboundEntity spirit = spawn(OccultismExtraSpiritsEntities.CELESTIAL_UNBOUND.get());
        // Without a crown the hit leaves the spirit alive but still costs the knife 1 durability.
        player.attack(spirit);
        assertTrue(spirit.isAlive());
        assertEquals(1, knife.getDamageValue());

        ItemStack crown = stack(OccultismExtraSpiritsItems.DEMONIC_CROWN);
        // Mode 11111 has all five digits at 1. With this crown in the head slot the same hit kills
        // and costs a second durability point.
        ItemNBTUtil.setItemMode(crown, 11111);
        player.setItemSlot(EquipmentSlot.HEAD, crown);
        player.attack(spirit);
        assertFalse(spirit.isAlive());
        assertEquals(2, knife.getDamageValue());

        CelestialUnboundEntity parent = spawn(OccultismExtraSpiritsEntities.CELESTIAL_UNBOUND.get());
        // Using the knife on a PartEntity whose parent is a spirit kills the parent and swings the
        // player's arm.
        interact(knife, add(new PartEntity<>(parent) {
        }));
        assertFalse(parent.isAlive());
        assertTrue(player.swinging);
    }

    @Test
    void crownMakesItsFriendsPeacefulAndAbsorbsFamiliarsOnce() {
        Monster creeper = spawn(EntityType.CREEPER);
        Monster zombie = spawn(EntityType.ZOMBIE);
        creeper.setTarget(player);
        assertSame(player, creeper.getTarget());
        creeper.setTarget(null);

        ItemStack crown = stack(OccultismExtraSpiritsItems.DEMONIC_CROWN);
        player.setItemSlot(EquipmentSlot.HEAD, crown);
        creeper.setTarget(player);
        zombie.setTarget(player);
        // With the crown in the head slot, the creeper's targeting of the player is dropped while
        // the zombie's is kept.
        assertNull(creeper.getTarget());
        assertSame(player, zombie.getTarget());

        interact(crown, familiar(OccultismEntities.DEVIL_FAMILIAR, false));
        var second = familiar(OccultismEntities.DEVIL_FAMILIAR, false);
        interact(crown, second);
        // The first devil familiar sets the ones digit. A second devil leaves the mode at 1 and
        // stays in the world, so each kind is absorbed only once.
        assertEquals(1, ItemNBTUtil.getItemMode(crown));
        assertFalse(second.isRemoved());
        // The beholder counts only after the four other upgrades.
        var beholder = familiar(OccultismEntities.BEHOLDER_FAMILIAR, true);
        interact(crown, beholder);
        // The beholder is refused even though it has the blacksmith upgrade, since the crown so
        // far holds one upgrade.
        assertFalse(beholder.isRemoved());
    }

    @Test
    void essenceAccessorExtractsOnlyFromTheUnboundGalactical() {
        ItemStack accessor = stack(OccultismExtraSpiritsItems.ESSENCE_ACCESSOR);
        // The accessor has 32 uses. Each extraction costs 1 and hurts the unbound galactical.
        assertEquals(32, accessor.getMaxDamage());
        GalacticalUnboundEntity galactical = spawn(OccultismExtraSpiritsEntities.GALACTICAL_UNBOUND.get());
        interact(accessor, galactical);
        assertTrue(player.getInventory().items.stream().anyMatch(s -> s.is(OccultismExtraSpiritsItems.GALACTIC_ESSENCE)));
        assertEquals(1, accessor.getDamageValue());
        assertTrue(galactical.getHealth() < galactical.getMaxHealth());

        interact(accessor, spawn(OccultismExtraSpiritsEntities.CELESTIAL_UNBOUND.get()));
        // On an unbound celestial the accessor takes no durability.
        assertEquals(1, accessor.getDamageValue());
    }

    @Test
    void wishLampCapturesACelestialThenGrantsTheWishOfItsCatalyst() {
        ItemStack lamp = stack(OccultismExtraSpiritsItems.WISH_LAMP);
        CelestialUnboundEntity celestial = spawn(OccultismExtraSpiritsEntities.CELESTIAL_UNBOUND.get());
        interact(lamp, celestial);
        assertFalse(ItemNBTUtil.getOccupied(lamp));
        // At 10% of max health the celestial is captured: the lamp becomes occupied and the entity
        // is removed; at full health the lamp stayed empty.
        celestial.setHealth(celestial.getMaxHealth() * 0.1f);
        interact(lamp, celestial);
        assertTrue(ItemNBTUtil.getOccupied(lamp) && celestial.isRemoved());

        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.STICK));
        use(lamp);
        // A stick is not a catalyst, so the lamp takes no damage.
        assertEquals(0, lamp.getDamageValue());
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.LEAD, 3));
        use(lamp);
        // The three leads drop to two: one lead is spent, the lamp stack is used up and an
        // ethereal rope lands in the inventory.
        assertEquals(2, player.getOffhandItem().getCount());
        assertTrue(lamp.isEmpty());
        assertTrue(player.getInventory().items.stream().anyMatch(s -> s.is(OccultismExtraSpiritsItems.ETHEREAL_ROPE)));
    }
}
