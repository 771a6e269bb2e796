/*
 * Defines a single-input recipe type that turns the item in slot 0 into the stored result, giving
 * as many result items as there are input items. A recipe also holds a catalyst ingredient and a
 * consume flag, which are exposed through getCatalysts and isIngredientConsumed but not checked in
 * matches. CODEC reads recipe files, STREAM_CODEC syncs recipes over the network, and Serializer
 * hands both to the registry.
 */
package com.quaririo.occultism_extra_spirits.crafting.recipe;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsRecipes;
import com.klikli_dev.occultism.crafting.recipe.SingleInputRecipe;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;

public class WishingRecipe extends SingleInputRecipe<SingleRecipeInput> {


    /**
     * The catalyst is read by callers through getCatalysts. Matching never tests it.
     */
    protected final Ingredient catalyst;
    protected final boolean consume;

    /**
     * The four JSON fields map in the order of the constructor's parameters, and that order must
     * stay aligned with it.
     */
    public static final MapCodec<WishingRecipe> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Ingredient.CODEC.fieldOf("ingredient").forGetter(r -> r.input),
            Ingredient.CODEC.fieldOf("catalyst").forGetter(r -> r.catalyst),
            Codec.BOOL.fieldOf("consume").forGetter(r -> r.consume),
            ItemStack.OPTIONAL_CODEC.fieldOf("result").forGetter(r -> r.output)
    ).apply(instance, WishingRecipe::new));

    /**
     * Each codec and getter pair here must follow the same order as the constructor's parameters,
     * or the decoded values would land in the wrong fields.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, WishingRecipe> STREAM_CODEC = StreamCodec.composite(
            Ingredient.CONTENTS_STREAM_CODEC,
            r -> r.input,
            Ingredient.CONTENTS_STREAM_CODEC,
            r -> r.catalyst,
            ByteBufCodecs.BOOL,
            r -> r.consume,
            ItemStack.OPTIONAL_STREAM_CODEC,
            r -> r.output,
            WishingRecipe::new
    );

    public static Serializer SERIALIZER = new Serializer();




    /**
     * consume is unboxed into the primitive field, so a null here would throw. Neither codec ever
     * produces null.
     */
    public WishingRecipe(Ingredient input, Ingredient catalyst, Boolean consume, ItemStack output) {
        super(input, output);

        this.catalyst = catalyst;
        this.consume = consume;
    }

    @Override
    public boolean isSpecial() {
        // Returning true keeps this recipe out of the vanilla recipe book.
        return true;
    }

    @Override
    public boolean matches(SingleRecipeInput inv, Level worldIn) {
        // Only slot 0 is tested against input. The catalyst plays no part in matching.
        return this.input.test(inv.getItem(0));
    }

    @Override
    public ItemStack assemble(SingleRecipeInput pCraftingContainer, HolderLookup.Provider pRegistries) {
        // getResultItem returns the stored stack itself, so it is copied before setCount to keep
        // the recipe's own output unchanged.
        ItemStack result = this.getResultItem(pRegistries).copy();
        // The count comes from the input, not from the result: a stack of 16 inputs gives 16
        // results, whatever count the recipe file gave.
        result.setCount(pCraftingContainer.getItem(0).getCount());
        return result;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider pRegistries) {
        return this.output;
    }

    @Override
    public NonNullList<Ingredient> getIngredients() {
        // NonNullList.of with a default of Ingredient.EMPTY and one element gives a one-entry list
        // holding input.
        return NonNullList.of(Ingredient.EMPTY, this.input);
    }

    public NonNullList<Ingredient> getCatalysts() {
        return NonNullList.of(Ingredient.EMPTY, this.catalyst);
    }


    public boolean isIngredientConsumed() {
        return this.consume;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return SERIALIZER;
    }

    @Override
    public ItemStack getToastSymbol() {
        return new ItemStack(OccultismExtraSpiritsItems.WISH_LAMP.get());
    }

    @Override
    public RecipeType<?> getType() {
        return OccultismExtraSpiritsRecipes.WISHING_TYPE.get();
    }


    public static class Serializer implements RecipeSerializer<WishingRecipe> {
        @Override
        public MapCodec<WishingRecipe> codec() {
            return CODEC;
        }

        @Override
        public StreamCodec<RegistryFriendlyByteBuf, WishingRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }


}
