// Stand-in for Occultism's RitualRecipeBuilder: an occultism:ritual recipe.
package com.klikli_dev.occultism.datagen.recipe.builders;

import com.google.gson.*;
import java.util.Arrays;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class RitualRecipeBuilder extends RecipeBuilder<RitualRecipeBuilder> {
    public static RitualRecipeBuilder ritualRecipeBuilder(Ingredient activationItem, ItemStack result, ItemStack ritualDummy, int duration, ResourceLocation ritualType, ResourceLocation pentacleId, Ingredient... ingredients) {
        JsonArray list = new JsonArray();
        Arrays.stream(ingredients).forEach(i -> list.add(Ingredient.CODEC.encode(i)));
        return new RitualRecipeBuilder().set("type", "occultism:ritual").set("ritual_type", ritualType).set("activation_item", Ingredient.CODEC.encode(activationItem))
                .set("pentacle_id", pentacleId).set("duration", duration).set("ritual_dummy", ItemStack.CODEC.encode(ritualDummy))
                .set("ingredients", list).set("result", ItemStack.CODEC.encode(result));
    }

    public RitualRecipeBuilder entityToSummon(EntityType<?> type) { return set("entity_to_summon", BuiltInRegistries.ENTITY_TYPE.getKey(type)); }
    public RitualRecipeBuilder entityToSacrifice(TagKey<EntityType<?>> tag) { return sacrifice("tag", tag.location().toString()); }
    public RitualRecipeBuilder entityToSacrificeDisplayName(String translationKey) { return sacrifice("display_name", translationKey); }
    public RitualRecipeBuilder itemToUse(Ingredient item) { return set("item_to_use", Ingredient.CODEC.encode(item)); }

    private RitualRecipeBuilder sacrifice(String key, String value) {
        if (!json.has("entity_to_sacrifice")) json.add("entity_to_sacrifice", new JsonObject());
        json.getAsJsonObject("entity_to_sacrifice").addProperty(key, value);
        return this;
    }
}
