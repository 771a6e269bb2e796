// Stand-in for Occultism's crushing and crystallize recipes.
package com.klikli_dev.occultism.crafting.recipe;

import com.mojang.serialization.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.neoforged.neoforge.registries.*;

public class CrushingRecipe extends SingleInputRecipe<SingleRecipeInput> {
    public static final DeferredRegister<RecipeType<?>> TYPES = DeferredRegister.create(Registries.RECIPE_TYPE, "occultism");
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "occultism");
    public static final DeferredHolder<RecipeType<?>, RecipeType<CrushingRecipe>> CRUSHING_TYPE = TYPES.register("crushing", () -> new RecipeType<>() {});
    public static final DeferredHolder<RecipeType<?>, RecipeType<CrushingRecipe>> CRYSTALLIZE_TYPE = TYPES.register("crystallize", () -> new RecipeType<>() {});
    public static final DeferredHolder<RecipeSerializer<?>, Serializer> CRUSHING = SERIALIZERS.register("crushing", () -> new Serializer("crushing_time", false));
    public static final DeferredHolder<RecipeSerializer<?>, Serializer> CRYSTALLIZE = SERIALIZERS.register("crystallize", () -> new Serializer("crystallize_time", true));
    public final int time;
    private final boolean crystallize;

    public CrushingRecipe(Ingredient input, ItemStack output, int time, boolean crystallize) {
        super(input, output);
        this.time = time;
        this.crystallize = crystallize;
    }

    @Override
    public RecipeSerializer<?> getSerializer() { return (crystallize ? CRYSTALLIZE : CRUSHING).get(); }

    @Override
    public RecipeType<?> getType() { return (crystallize ? CRYSTALLIZE_TYPE : CRUSHING_TYPE).get(); }

    /** JSON: ingredient, result and the time in ticks under timeField (200 if absent). */
    public record Serializer(MapCodec<CrushingRecipe> codec) implements RecipeSerializer<CrushingRecipe> {
        Serializer(String timeField, boolean crystallize) {
            this(RecordCodecBuilder.mapCodec(i -> i.group(
                    Ingredient.CODEC.fieldOf("ingredient").forGetter(r -> r.input),
                    ItemStack.CODEC.fieldOf("result").forGetter(r -> r.output),
                    Codec.INT.optionalFieldOf(timeField, 200).forGetter(r -> r.time)
            ).apply(i, (in, out, time) -> new CrushingRecipe(in, out, time, crystallize))));
        }

        /**
         * streamCodec gives null in this stub, whereas Occultism's serializer supplies a working
         * stream codec, which Minecraft uses to send recipes to clients.
         */
        @Override
        public StreamCodec<RegistryFriendlyByteBuf, CrushingRecipe> streamCodec() { return null; }
    }
}
