/*
 * Defines the mod's entity types and registers them under its namespace. Five types are built here
 * inside Lazy wrappers, and each wrapper is then passed as the supplier for its registry entry, so
 * a type is built once, on first access, and the same instance is shared by the registry and by
 * any code that reads the Lazy field directly. The two familiar types take their ID and type from
 * their own classes.
 */
package com.quaririo.occultism_extra_spirits.registry;

import com.quaririo.occultism_extra_spirits.common.entity.CelestialEntity;
import com.quaririo.occultism_extra_spirits.common.entity.CelestialUnboundEntity;
import com.quaririo.occultism_extra_spirits.common.entity.GalacticalEntity;
import com.quaririo.occultism_extra_spirits.common.entity.GalacticalUnboundEntity;
import com.quaririo.occultism_extra_spirits.common.entity.familiar.DemonicKing;
import com.quaririo.occultism_extra_spirits.common.entity.familiar.DemonicQueen;
import com.quaririo.occultism_extra_spirits.common.entity.familiar.FireBirdEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.common.util.Lazy;
import net.neoforged.neoforge.registries.DeferredRegister;

public class OccultismExtraSpiritsEntities {
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "occultism_extra_spirits");

    /**
     * Width comes first and height second in sized. The build argument is the full
     * "occultism_extra_spirits:celestial" ID, which matches the name given to register below.
     */
    public static final Lazy<EntityType<CelestialEntity>> CELESTIAL_TYPE = Lazy.of(() -> EntityType.Builder.of(CelestialEntity::new, MobCategory.CREATURE).sized(1f, 2.4f).clientTrackingRange(8).build(ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "celestial").toString()));
    /**
     * Tracking range is counted in chunks, so 32 here reaches about 512 blocks (32 × 16), compared
     * with 8 chunks, or 128 blocks, for the bound celestial.
     */
    public static final Lazy<EntityType<CelestialUnboundEntity>> CELESTIAL_UNBOUND_TYPE = Lazy.of(() -> EntityType.Builder.of(CelestialUnboundEntity::new, MobCategory.CREATURE).sized(1, 2.4f).clientTrackingRange(32).build(ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "celestial_unbound").toString()));
    public static final Lazy<EntityType<GalacticalEntity>> GALACTICAL_TYPE = Lazy.of(() -> EntityType.Builder.of(GalacticalEntity::new, MobCategory.CREATURE).sized(1f, 2.4f).clientTrackingRange(16).build(ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "galactical").toString()));
    public static final Lazy<EntityType<GalacticalUnboundEntity>> GALACTICAL_UNBOUND_TYPE = Lazy.of(() -> EntityType.Builder.of(GalacticalUnboundEntity::new, MobCategory.CREATURE).sized(1, 2.4f).clientTrackingRange(48).build(ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "galactical_unbound").toString()));
    /**
     * The fire bird uses a much smaller box of 0.5 by 0.9 blocks, against 1 by 2.4 blocks for the
     * spirit types.
     */
    public static final Lazy<EntityType<FireBirdEntity>> FIRE_BIRD_TYPE = Lazy.of(() -> EntityType.Builder.of(FireBirdEntity::new, MobCategory.CREATURE).sized(0.5f, 0.9f).clientTrackingRange(8).build(ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "fire_bird").toString()));
    /**
     * The registry name here has to match the path built into CELESTIAL_TYPE's ID, or the two will
     * disagree.
     */
    public static final Supplier<EntityType<CelestialEntity>> CELESTIAL = ENTITIES.register("celestial",
            CELESTIAL_TYPE);
    public static final Supplier<EntityType<CelestialUnboundEntity>> CELESTIAL_UNBOUND = ENTITIES.register("celestial_unbound",
            CELESTIAL_UNBOUND_TYPE);
    public static final Supplier<EntityType<GalacticalEntity>> GALACTICAL = ENTITIES.register("galactical",
            GALACTICAL_TYPE);
    public static final Supplier<EntityType<GalacticalUnboundEntity>> GALACTICAL_UNBOUND = ENTITIES.register("galactical_unbound",
            GALACTICAL_UNBOUND_TYPE);
    public static final Supplier<EntityType<FireBirdEntity>> FIRE_BIRD = ENTITIES.register("fire_bird",
            FIRE_BIRD_TYPE);
    /**
     * The bound method reference reads DemonicQueen.ENTITY_TYPE when this class initializes, but
     * get is only called when the registry calls the supplier.
     */
    public static final Supplier<EntityType<DemonicQueen>> DEMONIC_QUEEN = ENTITIES.register(DemonicQueen.ID.getPath(), DemonicQueen.ENTITY_TYPE::get);

    /**
     * The same pattern as the queen: the registry name is the path of DemonicKing.ID, so the
     * namespace inside that ID is not used here.
     */
    public static final Supplier<EntityType<DemonicKing>> DEMONIC_KING = ENTITIES.register(DemonicKing.ID.getPath(), DemonicKing.ENTITY_TYPE::get);
}
