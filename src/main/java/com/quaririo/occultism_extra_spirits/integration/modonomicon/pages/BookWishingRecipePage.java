package com.quaririo.occultism_extra_spirits.integration.modonomicon.pages;

import com.quaririo.occultism_extra_spirits.crafting.recipe.WishingRecipe;
import com.google.gson.JsonObject;
import com.klikli_dev.modonomicon.book.page.BookPage;

import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

/**
 * Book page showing one wishing recipe, loaded from what BookWishingRecipePageModel writes.
 */
public class BookWishingRecipePage extends BookPage {
    /**
     * This one id ties together the "type" the model writes, the loader and the renderer.
     */
    public static final ResourceLocation TYPE = ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "wishing_recipe");

    private final ResourceLocation recipeId;
    private final String text;

    public BookWishingRecipePage(ResourceLocation recipeId, String text) {
        this.recipeId = recipeId;
        this.text = text;
    }

    /**
     * recipe_id_1 is required; text is optional and becomes an empty string, so text is never
     * null.
     */
    public static BookWishingRecipePage fromJson(ResourceLocation entryId, JsonObject json, HolderLookup.Provider provider) {
        // The text is a lang key, and a page may have none.
        return new BookWishingRecipePage(ResourceLocation.parse(json.get("recipe_id_1").getAsString()),
                json.has("text") ? json.get("text").getAsString() : "");
    }

    public static BookWishingRecipePage fromNetwork(RegistryFriendlyByteBuf buffer) {
        return new BookWishingRecipePage(buffer.readResourceLocation(), buffer.readUtf());
    }

    @Override
    public void toNetwork(RegistryFriendlyByteBuf buffer) {
        // Written in the order fromNetwork reads them.
        buffer.writeResourceLocation(this.recipeId);
        // text is never null, because fromJson replaces a missing text with an empty string.
        buffer.writeUtf(this.text);
    }

    @Override
    public ResourceLocation getType() {
        return TYPE;
    }

    public ResourceLocation getRecipeId() {
        return this.recipeId;
    }

    public String getText() {
        return this.text;
    }

    /**
     * Empty when no recipe has this id, or when the recipe with this id is not a wishing recipe.
     */
    public Optional<WishingRecipe> getRecipe(Level level) {
        // Mapping a non-wishing recipe to null turns the Optional empty, since Optional.map yields
        // empty on a null result.
        return level.getRecipeManager().byKey(this.recipeId).map(holder -> holder.value() instanceof WishingRecipe recipe ? recipe : null);
    }
}
