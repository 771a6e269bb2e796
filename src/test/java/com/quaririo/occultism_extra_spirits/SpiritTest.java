/*
 * Drives the mod's spirit entities in the ModTest level: a crusher job under changed server
 * config, the Ars Nouveau jar behaviour, what unbound spirits drop, taming with the primordial
 * heart, and the celestial control book's modes, commands and binding. Spawned entities sit near
 * the origin and are found again with boxes reaching 5 blocks each way. dropped() reads the last
 * item entity the level lists and discards it, so the next call sees a later drop.
 */
package com.quaririo.occultism_extra_spirits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quaririo.occultism_extra_spirits.common.entity.CelestialEntity;
import com.quaririo.occultism_extra_spirits.common.entity.CelestialUnboundEntity;
import com.quaririo.occultism_extra_spirits.common.entity.GalacticalEntity;
import com.quaririo.occultism_extra_spirits.common.entity.GalacticalUnboundEntity;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEffects;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEntities;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsJobs;
import com.quaririo.occultism_extra_spirits.integration.ars_ocultas.ExtraSpiritsArsOcultas;
import com.hollingsworth.arsnouveau.api.mob_jar.JarBehavior;
import com.hollingsworth.arsnouveau.api.mob_jar.JarBehaviorRegistry;
import com.hollingsworth.arsnouveau.common.block.tile.MobJarTile;
import com.klikli_dev.occultism.common.entity.job.CrystallizerJob;
import com.klikli_dev.occultism.common.entity.job.SmelterJob;
import com.klikli_dev.occultism.registry.OccultismItems;
import com.klikli_dev.occultism.util.ItemNBTUtil;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.ModList;

import org.junit.jupiter.api.Test;

class SpiritTest extends ModTest {
    @Test
    void tier5CrusherWorksAtTheServerConfigValues() {
        CelestialEntity worker = spawn(OccultismExtraSpiritsEntities.CELESTIAL.get());
        worker.setJob(OccultismExtraSpiritsJobs.CRUSH_TIER5.get().create(worker));
        worker.inventory.setStackInSlot(0, new ItemStack(Items.RAW_IRON, 5));
        var operations = OccultismExtraSpirits.SERVER_CONFIG.spiritJobs.tier5CrusherOperationCount;
        // The config value is shared static state, so the finally block restores the default even
        // if tick throws, and other tests keep the default count.
        operations.set(2);
        try {
            worker.tick();
        } finally {
            operations.set(operations.getDefault());
        }
        // 2 recipes, each giving 2 ingots times the 3.5 output multiplier, after one tick thanks to the 0.001 time multiplier.
        assertEquals(3, worker.inventory.getStackInSlot(0).getCount());
        // Slot 0 keeps 5 − 2 = 3 raw iron. The 2 × 2 × 3.5 = 14 ingots are summed over slots 1 and
        // 2, so the test does not depend on how the output is split.
        assertEquals(14, worker.inventory.getStackInSlot(1).getCount() + worker.inventory.getStackInSlot(2).getCount());
    }

    @Test
    void workersKeepWorkingInAnArsNouveauJarOnlyWithArsNouveauLoaded() {
        // Before ars_nouveau is in the mod list this call registers nothing, as the null check
        // shows. That check also needs no earlier registration in the same JVM, because the
        // registry map is static.
        ExtraSpiritsArsOcultas.registerExtraSpiritsJarBehavior();
        assertNull(JarBehaviorRegistry.get(OccultismExtraSpiritsEntities.CELESTIAL.get()));
        // With the id added, the second call registers a behaviour for the celestial type.
        ModList.get().add("ars_nouveau");
        ExtraSpiritsArsOcultas.registerExtraSpiritsJarBehavior();
        CelestialEntity worker = spawn(OccultismExtraSpiritsEntities.CELESTIAL.get());
        worker.setJob(OccultismExtraSpiritsJobs.CRUSH_TIER5.get().create(worker));
        worker.inventory.setStackInSlot(0, new ItemStack(Items.RAW_IRON, 1));
        @SuppressWarnings("unchecked")
        var behavior = (JarBehavior<CelestialEntity>) JarBehaviorRegistry.get(OccultismExtraSpiritsEntities.CELESTIAL.get());
        // One jar tick with a bare MobJarTile crushes the single raw iron into 7 ingots, the 2 ×
        // 3.5 of one recipe from the test above.
        behavior.tick(new MobJarTile(), worker);
        assertEquals(7, worker.inventory.getStackInSlot(1).getCount());
    }

    @Test
    void unboundSpiritsAreFoundWeakenedAndDropTheirEssence() {
        CelestialUnboundEntity celestial = spawn(OccultismExtraSpiritsEntities.CELESTIAL_UNBOUND.get());
        assertEquals(celestial, level.getEntitiesOfClass(CelestialUnboundEntity.class, new AABB(-5, -5, -5, 5, 5, 5)).get(0));
        assertTrue(celestial.hurt(player.damageSources().playerAttack(player), 100));
        // Health drops by exactly 100, so the hit is taken unreduced; the equality holds only if
        // max health is at least 100.
        assertEquals(celestial.getMaxHealth() - 100, celestial.getHealth());
        celestial.hurt(player.damageSources().playerAttack(player), 1000);
        assertTrue(dropped().is(OccultismExtraSpiritsItems.CELESTIAL_ESSENCE));

        CelestialUnboundEntity chained = spawn(OccultismExtraSpiritsEntities.CELESTIAL_UNBOUND.get());
        // With the spiritual chain effect on for 200 ticks, the same killing blow drops corrupted
        // essence instead of celestial essence.
        chained.addEffect(new MobEffectInstance(OccultismExtraSpiritsEffects.SPIRITUAL_CHAIN, 200));
        chained.hurt(player.damageSources().playerAttack(player), 1000);
        assertTrue(dropped().is(OccultismExtraSpiritsItems.CORRUPTED_ESSENCE));
    }

    /**
     * getLast throws NoSuchElementException when no item entity is in the box. discard removes the
     * drop so the next call finds a later one.
     */
    private ItemStack dropped() {
        ItemEntity drop = level.getEntitiesOfClass(ItemEntity.class, new AABB(-5, -5, -5, 5, 5, 5)).getLast();
        drop.discard();
        return drop.getItem();
    }

    @Test
    void primordialHeartTamesAnUnboundGalactical() {
        GalacticalUnboundEntity wild = spawn(OccultismExtraSpiritsEntities.GALACTICAL_UNBOUND.get());
        ItemStack heart = stack(OccultismExtraSpiritsItems.PRIMORDIAL_HEART);
        interact(heart, wild);
        // The heart stack is used up and the wild spirit removed. A GalacticalEntity owned by the
        // player, already holding a job, takes its place.
        assertTrue(heart.isEmpty() && wild.isRemoved());
        GalacticalEntity tamed = level.getEntitiesOfClass(GalacticalEntity.class, new AABB(-5, -5, -5, 5, 5, 5)).get(0);
        assertTrue(tamed.isOwnedBy(player) && tamed.getJob().isPresent());
    }

    @Test
    void bookOfControllingCyclesJobsAndCommandsOwnedCelestials() {
        ItemStack book = stack(OccultismExtraSpiritsItems.BOOK_OF_CONTROLLING_CELESTIAL);
        use(book);
        // One plain use moves the mode from 0 to 1. Two sneaking uses then leave it at 2, and the
        // test pins only that end value.
        assertEquals(1, ItemNBTUtil.getItemMode(book));
        player.setShiftKeyDown(true);
        use(book);
        use(book);
        assertEquals(2, ItemNBTUtil.getItemMode(book));
        player.setShiftKeyDown(false);

        CelestialEntity mine = spawn(OccultismExtraSpiritsEntities.CELESTIAL.get());
        // Ownership is set only through the UUID; the stranger has no owner, so the book must
        // leave it without a job.
        mine.setOwnerUUID(player.getUUID());
        CelestialEntity stranger = spawn(OccultismExtraSpiritsEntities.CELESTIAL.get());
        interact(book, mine);
        interact(book, stranger);
        // Mode 2 gives a crystallizer job, just as mode 1 gives a smelter job in the next test.
        assertInstanceOf(CrystallizerJob.class, mine.getJob().orElseThrow());
        assertFalse(stranger.getJob().isPresent());
    }

    @Test
    void bookBindsAWeakUnboundCelestialWithATrinityGem() {
        ItemStack book = stack(OccultismExtraSpiritsItems.BOOK_OF_CONTROLLING_CELESTIAL);
        ItemNBTUtil.setItemMode(book, 1);
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(OccultismItems.TRINITY_GEM_ITEM.get(), 2));
        CelestialUnboundEntity wild = spawn(OccultismExtraSpiritsEntities.CELESTIAL_UNBOUND.get());
        // Binding is refused at 31% of max health and succeeds at 25%, so the threshold lies
        // between the two.
        wild.setHealth(wild.getMaxHealth() * 0.31f);
        interact(book, wild);
        assertFalse(wild.isRemoved());

        wild.setHealth(wild.getMaxHealth() * 0.25f);
        interact(book, wild);
        assertTrue(wild.isRemoved());
        // Binding spends one of the two trinity gems held in the off hand.
        assertEquals(1, player.getOffhandItem().getCount());
        CelestialEntity worker = level.getEntitiesOfClass(CelestialEntity.class, new AABB(-5, -5, -5, 5, 5, 5)).get(0);
        assertTrue(worker.isOwnedBy(player));
        assertInstanceOf(SmelterJob.class, worker.getJob().orElseThrow());
        worker.hurt(player.damageSources().magic(), 1000);
        assertTrue(dropped().is(OccultismItems.FRAGILE_SOUL_GEM_ITEM));

        // Without the gem in the other hand nothing is bound.
        CelestialUnboundEntity other = spawn(OccultismExtraSpiritsEntities.CELESTIAL_UNBOUND.get());
        other.setHealth(1);
        player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
        interact(book, other);
        assertFalse(other.isRemoved());
    }

}
