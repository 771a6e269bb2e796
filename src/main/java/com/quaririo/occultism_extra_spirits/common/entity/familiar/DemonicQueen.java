/*
 * Defines the demonic queen as an Occultism familiar with only the base familiar behaviour, along
 * with its id and a lazily built entity type.
 */
package com.quaririo.occultism_extra_spirits.common.entity.familiar;

import com.klikli_dev.occultism.common.entity.familiar.FamiliarEntity;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.util.Lazy;

public class DemonicQueen extends FamiliarEntity {
    public static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "demonic_queen");
    /**
     * Lazy builds the type on the first get and returns that same instance afterwards; 0.6 by 1.95
     * is a player-sized hitbox.
     */
    public static final Supplier<EntityType<DemonicQueen>> ENTITY_TYPE = Lazy.of(() -> EntityType.Builder.of(DemonicQueen::new, MobCategory.CREATURE).sized(0.6f, 1.95f).clientTrackingRange(8).build(ID.toString()));

    public DemonicQueen(EntityType<? extends DemonicQueen> type, Level level) {
        super(type, level);
    }
}
