/*
 * Registers the wishing recipe type and its serializer in the vanilla recipe type and serializer
 * registries under this mod's namespace. Two separate registers hold them, so each one has to be
 * registered before its holder resolves.
 */
package com.quaririo.occultism_extra_spirits.registry;

import com.quaririo.occultism_extra_spirits.crafting.recipe.WishingRecipe;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class OccultismExtraSpiritsRecipes {
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(BuiltInRegistries.RECIPE_TYPE, "occultism_extra_spirits");
    public static final DeferredRegister<RecipeSerializer<?>> RECIPES = DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, "occultism_extra_spirits");


    public static final DeferredHolder<RecipeType<?>, RecipeType<WishingRecipe>> WISHING_TYPE = registerRecipeType("wishing");
    /**
     * The supplier returns the shared static WishingRecipe.SERIALIZER instead of building a new
     * one. The holder and direct uses of that field therefore point to one object.
     */
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<WishingRecipe>> WISHING = RECIPES.register("wishing", () -> WishingRecipe.SERIALIZER);


    /**
     * Register a new recipe type for the given id.
     */
    static <T extends Recipe<?>> DeferredHolder<RecipeType<?>, RecipeType<T>> registerRecipeType(String id) {
        // Creates an anonymous RecipeType that overrides only toString, which returns the bare id,
        // for example "wishing" without the namespace. T only fixes the holder's generic type and
        // is not checked at runtime.
        return RECIPE_TYPES.register(id, () -> new RecipeType<T>() {
            @Override
            public String toString() {
                return id;
            }
        });
    }
}
