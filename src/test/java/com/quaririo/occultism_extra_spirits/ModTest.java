package com.quaririo.occultism_extra_spirits;

import com.klikli_dev.occultism.common.entity.familiar.FamiliarEntity;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;

import top.theillusivec4.curios.api.CuriosApi;

/**
 * Loads the mod as the start example does, and builds a server level with a player in it.
 */
public abstract class ModTest {
    static {
        // Static, so the mod loads once per JVM, before any test instance builds its level.
        Example.load();
    }

    /**
     * With JUnit's default per-method lifecycle each test gets a fresh level and player; static
     * state such as the config or the mod list is shared.
     */
    protected final ServerLevel level = new ServerLevel(Level.OVERWORLD);
    /**
     * Must follow the level field: initializers run in text order, and add() needs the level.
     */
    protected final ServerPlayer player = add(new ServerPlayer(level, "Tester"));

    protected <T extends Entity> T add(T entity) {
        level.addFreshEntity(entity);
        return entity;
    }

    protected <T extends Entity> T spawn(EntityType<T> type) {
        return add(type.create(level));
    }

    /** A familiar of the player's, upgraded by the blacksmith or not. */
    protected <T extends FamiliarEntity> T familiar(Supplier<EntityType<T>> type, boolean upgraded) {
        T familiar = spawn(type.get());
        familiar.setFamiliarOwner(player);
        familiar.setBlacksmithUpgrade(upgraded);
        return familiar;
    }

    /** Wears the stack in a curio slot. */
    protected void wear(String slot, ItemStack stack) {
        // Slot index 0 of the named curio slot; orElseThrow fails the test if the player has no
        // curios inventory.
        CuriosApi.getCuriosInventory(player).orElseThrow().setEquippedCurio(slot, 0, stack);
    }

    protected static ItemStack stack(ItemLike item) {
        return new ItemStack(item);
    }

    /** Puts the stack in the main hand and right-clicks the target, as the game does. */
    protected InteractionResult interact(ItemStack stack, Entity target) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // Goes through the player's own interaction path, so both the entity's and the held item's
        // handling run.
        return player.interactOn(target, InteractionHand.MAIN_HAND);
    }

    protected ItemStack use(ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // The returned stack may not be the one passed in, for example when the item turns into
        // another.
        return stack.use(level, player, InteractionHand.MAIN_HAND).getObject();
    }

    protected static <E extends net.neoforged.bus.api.Event> E post(E event) {
        // The posted event is returned so a test can read its result or cancellation.
        return NeoForge.EVENT_BUS.post(event);
    }
}
