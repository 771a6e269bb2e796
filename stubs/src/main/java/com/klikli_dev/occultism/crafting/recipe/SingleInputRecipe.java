// Stand-in for Occultism's SingleInputRecipe: one input, one result.
package com.klikli_dev.occultism.crafting.recipe;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;

public abstract class SingleInputRecipe<I extends RecipeInput> implements Recipe<I> {
    protected final Ingredient input;
    protected final ItemStack output;

    public SingleInputRecipe(Ingredient input, ItemStack output) {
        this.input = input;
        this.output = output;
    }

    @Override
    public boolean matches(I in, Level level) { return input.test(in.getItem(0)); }

    @Override
    public ItemStack assemble(I in, HolderLookup.Provider registries) { return output.copy(); }

    @Override
    public boolean canCraftInDimensions(int width, int height) { return true; }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) { return output; }
}
