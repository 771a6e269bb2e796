/*
 * Exercises the artifacts end to end on a server-side player. Each test builds an artifact stack
 * and lets it absorb spawned familiars or spirits through the ModTest helpers. It then checks what
 * the absorbed spirits leave in the stack's data, such as the occupied flag, the item mode digits,
 * stored life or stored XP. It also checks what the equipped artifact does on tick, on damage and
 * on posted events. The tests share the player and level from ModTest, so each one sets its own
 * equipment slots and effects before asserting.
 */
package com.quaririo.occultism_extra_spirits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quaririo.occultism_extra_spirits.common.entity.CelestialEntity;
import com.quaririo.occultism_extra_spirits.common.entity.familiar.FireBirdEntity;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEffects;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEntities;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsTags;
import com.quaririo.occultism_extra_spirits.util.ExtraItemNBTUtil;
import com.klikli_dev.occultism.common.container.satchel.SatchelInventory;
import com.klikli_dev.occultism.common.container.satchel.StorageSatchelContainer;
import com.klikli_dev.occultism.common.entity.familiar.ChimeraFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.OtherworldBirdEntity;
import com.klikli_dev.occultism.registry.OccultismEffects;
import com.klikli_dev.occultism.registry.OccultismEntities;
import com.klikli_dev.occultism.util.ItemNBTUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

import org.junit.jupiter.api.Test;

class ArtifactTest extends ModTest {
    @Test
    void amuletStoresAbsorbedLifeAndSpendsItOnDamage() {
        ItemStack amulet = stack(OccultismExtraSpiritsItems.AMULET_OF_ARROGANCE);
        CelestialEntity worker = spawn(OccultismExtraSpiritsEntities.CELESTIAL.get());
        worker.setOwnerUUID(player.getUUID());
        interact(amulet, worker);
        var beaver = familiar(OccultismEntities.BEAVER_FAMILIAR, false);
        interact(amulet, beaver);
        assertTrue(worker.isRemoved() && beaver.isRemoved());
        // A celestial worker owned by the player adds a flat 200 stored life and the beaver adds
        // three times its max health; both absorbed entities are removed.
        assertEquals(200 + 3 * (int) beaver.getMaxHealth(), ExtraItemNBTUtil.getStoredLife(amulet));

        wear("necklace", amulet);
        // Stored life pays for damage point for point: with 5 stored, an 8 point hit spends all 5
        // and the player loses only the remaining 3.
        ExtraItemNBTUtil.setStoredLife(amulet, 5);
        player.hurt(player.damageSources().generic(), 8);
        assertEquals(player.getMaxHealth() - 3, player.getHealth());
        assertEquals(0, ExtraItemNBTUtil.getStoredLife(amulet));
        // With 100 stored the whole 8 point hit is paid (100 - 8 = 92), so hurt reports that no
        // damage was dealt.
        ExtraItemNBTUtil.setStoredLife(amulet, 100);
        assertFalse(player.hurt(player.damageSources().generic(), 8));
        assertEquals(92, ExtraItemNBTUtil.getStoredLife(amulet));
    }

    @Test
    void wingsAbsorbTheUpgradedFireBirdAndThenGiveFlightAndRefuseLevitation() {
        ItemStack wings = stack(OccultismExtraSpiritsItems.ANGELIC_WINGS);
        FireBirdEntity bird = spawn(OccultismExtraSpiritsEntities.FIRE_BIRD.get());
        bird.setFamiliarOwner(player);
        // An unupgraded fire bird is refused: the wings stay unoccupied and the bird is left in
        // the world.
        interact(wings, bird);
        assertFalse(ItemNBTUtil.getOccupied(wings));
        // The blacksmith upgrades the bird once, and the upgrade is kept in its saved data.
        assertTrue(bird.canBlacksmithUpgrade());
        bird.blacksmithUpgrade();
        assertFalse(bird.canBlacksmithUpgrade());
        // Saving the upgraded bird and reading the tag into a fresh bird checks that the upgrade
        // flag survives a save and load.
        CompoundTag saved = new CompoundTag();
        bird.addAdditionalSaveData(saved);
        FireBirdEntity loaded = spawn(OccultismExtraSpiritsEntities.FIRE_BIRD.get());
        loaded.readAdditionalSaveData(saved);
        assertTrue(loaded.hasBlacksmithUpgrade());
        // The same bird, now upgraded, is taken in, occupying the wings and removing the bird.
        interact(wings, bird);
        assertTrue(ItemNBTUtil.getOccupied(wings) && bird.isRemoved());

        player.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        player.setItemSlot(EquipmentSlot.CHEST, wings);
        // Occupied wings in the chest slot make the player refuse levitation, so addEffect returns
        // false.
        assertFalse(player.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 100)));
        // One tick lets the worn wings apply the fire wing effect, which
        // ExtraMovementUtil.allowGlide checks, together with creative-style flight and immunity to
        // a 10 point fall.
        player.tick();
        assertTrue(player.hasEffect(OccultismExtraSpiritsEffects.FIRE_WING));
        assertTrue(player.getAbilities().mayfly && player.getAttributeValue(NeoForgeMod.CREATIVE_FLIGHT) > 0);
        assertFalse(player.hurt(player.damageSources().fall(), 10));
    }

    @Test
    void goldenHandAbsorbsCyclesAndPullsItems() {
        ItemStack hand = stack(OccultismExtraSpiritsItems.GOLDEN_HAND);
        // The greedy familiar created with false is not taken, so the hand stays unoccupied.
        interact(hand, familiar(OccultismEntities.GREEDY_FAMILIAR_TYPE, false));
        assertFalse(ItemNBTUtil.getOccupied(hand));
        interact(hand, familiar(OccultismEntities.GREEDY_FAMILIAR_TYPE, true));
        interact(hand, familiar(OccultismEntities.DRAGON_FAMILIAR, true));
        assertTrue(ItemNBTUtil.getOccupied(hand));
        // After the greedy and dragon familiars created with true are absorbed, the hand is
        // occupied and its stored XP reads 1.
        assertEquals(1, ItemNBTUtil.getStoredXP(hand));

        ItemNBTUtil.setItemMode(hand, 16);
        // The item mode wraps at both ends here: a plain use at 16 moves to 0, and a sneaking use
        // at 0 moves back to 16.
        use(hand);
        assertEquals(0, ItemNBTUtil.getItemMode(hand));
        player.setShiftKeyDown(true);
        use(hand);
        assertEquals(16, ItemNBTUtil.getItemMode(hand));
        player.setShiftKeyDown(false);

        // With mode 3, one inventory tick pulls in and removes the diamond three blocks along x,
        // while the one at eight stays.
        ItemNBTUtil.setItemMode(hand, 3);
        ItemEntity near = add(new ItemEntity(level, 3, 0, 0, new ItemStack(Items.DIAMOND)));
        ItemEntity far = add(new ItemEntity(level, 8, 0, 0, new ItemStack(Items.DIAMOND)));
        hand.inventoryTick(level, player, 0, true);
        assertTrue(near.isRemoved());
        assertFalse(far.isRemoved());
    }

    @Test
    void lootEventsAddExperienceAndGoldNuggets() {
        Monster zombie = spawn(EntityType.ZOMBIE);
        player.addEffect(new MobEffectInstance(OccultismEffects.DRAGON_GREED, 100, 1));
        // Dragon greed at amplifier 1 on the killer raises a drop of 10 experience to 12.
        assertEquals(12, post(new LivingExperienceDropEvent(zombie, player, 10)).getDroppedExperience());
        zombie.addEffect(new MobEffectInstance(OccultismExtraSpiritsEffects.GOLDEN_TOUCHED, 100, 2));
        // With golden touched at amplifier 2 on the victim, on top of the player's dragon greed, a
        // drop of 10 becomes 18, while a drop of 0 stays 0.
        assertEquals(18, post(new LivingExperienceDropEvent(zombie, player, 10)).getDroppedExperience());
        assertEquals(0, post(new LivingExperienceDropEvent(zombie, player, 0)).getDroppedExperience());

        Monster other = spawn(EntityType.ZOMBIE);
        ItemStack hand = stack(OccultismExtraSpiritsItems.GOLDEN_HAND);
        ItemNBTUtil.setOccupied(hand, true);
        wear("hands", hand);
        // A player hit while wearing the occupied hand marks the target golden touched at
        // amplifier 2 and gives nuggets. The asserted counts, 10 for 3.5 damage and 30 for 10, fit
        // three nuggets per damage point rounded down.
        other.hurt(player.damageSources().playerAttack(player), 3.5f);
        assertEquals(2, other.getEffect(OccultismExtraSpiritsEffects.GOLDEN_TOUCHED).getAmplifier());
        // Summing over all main inventory stacks counts the nuggets wherever they landed.
        assertEquals(10, player.getInventory().items.stream().filter(s -> s.is(Items.GOLD_NUGGET)).mapToInt(ItemStack::getCount).sum());
        // A hit larger than the health it leaves still gives nuggets while the target lives.
        player.getInventory().items.clear();
        other.hurt(player.damageSources().playerAttack(player), 10);
        assertEquals(30, player.getInventory().items.stream().filter(s -> s.is(Items.GOLD_NUGGET)).mapToInt(ItemStack::getCount).sum());
        // A killing hit gives one of the golden hand drops instead.
        player.getInventory().items.clear();
        // The inventory was emptied just before, so the single added drop lands in slot 0, the
        // first free slot.
        other.hurt(player.damageSources().playerAttack(player), 100);
        assertTrue(player.getInventory().items.get(0).is(OccultismExtraSpiritsTags.Items.GOLDEN_HAND_DROPS));
    }

    @Test
    void beltAbsorbsEachFamiliarOnceGivesItsEffectsAndOpensStorage() {
        ItemStack belt = stack(OccultismExtraSpiritsItems.INFUSED_BELT);
        // The infused belt takes each familiar kind once: a second beaver is refused and stays in
        // the world.
        interact(belt, familiar(OccultismEntities.BEAVER_FAMILIAR, false));
        var second = familiar(OccultismEntities.BEAVER_FAMILIAR, false);
        interact(belt, second);
        assertFalse(second.isRemoved());
        ChimeraFamiliarEntity chimera = familiar(OccultismEntities.CHIMERA_FAMILIAR, false);
        chimera.setSize(100);
        interact(belt, chimera);
        interact(belt, familiar(OccultismEntities.FAIRY_FAMILIAR, true));
        interact(belt, familiar(OccultismEntities.SHUB_NIGGURATH_FAMILIAR, false));
        // Four kinds absorbed (beaver, chimera, fairy and Shub Niggurath) leave the mode at 1111,
        // matching one decimal digit per absorbed kind.
        assertEquals(1111, ItemNBTUtil.getItemMode(belt));

        player.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        player.setItemSlot(EquipmentSlot.LEGS, belt);
        // Worn in the legs slot, the belt applies haste, strength, regeneration and resistance on
        // the next tick.
        player.tick();
        assertNotNull(player.getEffect(MobEffects.DIG_SPEED));
        assertTrue(player.hasEffect(MobEffects.DAMAGE_BOOST) && player.hasEffect(MobEffects.REGENERATION) && player.hasEffect(MobEffects.DAMAGE_RESISTANCE));

        ItemStack held = stack(OccultismExtraSpiritsItems.INFUSED_BELT);
        // A fresh belt used from the hand opens a satchel storage menu, and used while sneaking it
        // opens the player's own ender chest inventory.
        use(held);
        assertInstanceOf(SatchelInventory.class, ((StorageSatchelContainer) player.containerMenu).getSatchelInventory());
        player.setShiftKeyDown(true);
        use(held);
        assertSame(player.getEnderChestInventory(), ((ChestMenu) player.containerMenu).getContainer());
    }

    @Test
    void sandalsAbsorbFamiliarsGiveTheirEffectsAndSaveCropsAndFalls() {
        ItemStack sandals = stack(OccultismExtraSpiritsItems.VENTI_SANDALS);
        OtherworldBirdEntity bird = spawn(OccultismEntities.OTHERWORLD_BIRD.get());
        bird.setFamiliarOwner(player);
        bird.setBlacksmithUpgrade(true);
        interact(sandals, bird);
        interact(sandals, familiar(OccultismEntities.DEER_FAMILIAR, true));
        interact(sandals, familiar(OccultismEntities.MUMMY_FAMILIAR, false));
        // Mode 101 holds the hundreds digit that ExtraMovementUtil.allowJump checks for the bird,
        // while the tens digit stays 0; the mummy created with false gives no dodge effect below.
        assertEquals(101, ItemNBTUtil.getItemMode(sandals));

        player.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
        player.setItemSlot(EquipmentSlot.FEET, sandals);
        player.setOnGround(false);
        player.tick();
        assertTrue(player.hasEffect(MobEffects.MOVEMENT_SPEED) && player.hasEffect(OccultismEffects.STEP_HEIGHT));
        assertTrue(player.hasEffect(OccultismEffects.DOUBLE_JUMP) && player.hasEffect(MobEffects.JUMP));
        assertFalse(player.hasEffect(OccultismEffects.MUMMY_DODGE));
        // Worn sandals cancel farmland trampling by the player and absorb a 10 point fall.
        assertTrue(post(new BlockEvent.FarmlandTrampleEvent(level, BlockPos.ZERO, 2, player)).isCanceled());
        assertFalse(player.hurt(player.damageSources().fall(), 10));
    }
}
