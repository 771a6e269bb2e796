// Stand-in for Modonomicon's BookRecipePageModel.
package com.klikli_dev.modonomicon.api.datagen.book.page;

import net.minecraft.resources.ResourceLocation;

public abstract class BookRecipePageModel<T extends BookRecipePageModel<T>> extends BookPageModel<T> {
    public T withRecipeId1(ResourceLocation recipeId) { return set("recipe_id_1", recipeId); }
}
