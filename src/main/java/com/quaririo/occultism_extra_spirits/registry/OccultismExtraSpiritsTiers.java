/*
 * Defines the mod's single tool tier as a NeoForge SimpleTier.
 */
package com.quaririo.occultism_extra_spirits.registry;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.SimpleTier;

/**
 * SimpleTier arguments in order: tag of blocks it cannot mine, 4096 uses, 9.0 mining speed, 5.0
 * attack damage bonus, 22 enchantability, and the repair ingredient.
 */
public class OccultismExtraSpiritsTiers {
    /**
     * Mines like netherite; nothing repairs it.
     */
    public static final Tier FORBIDDEN = new SimpleTier(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 4096, 9.0f, 5.0f, 22, () -> Ingredient.EMPTY);
}
