package com.quaririo.occultism_extra_spirits.integration.modonomicon.pages;

import com.klikli_dev.modonomicon.api.datagen.book.page.BookRecipePageModel;

/**
 * Datagen model of a wishing recipe page; BookWishingRecipePage reads its JSON back.
 */
public class BookWishingRecipePageModel extends BookRecipePageModel<BookWishingRecipePageModel> {
    public static BookWishingRecipePageModel create() {
        // The type makes Modonomicon read this JSON with BookWishingRecipePage's loader;
        // withRecipeId1 writes the recipe_id_1 key that loader requires.
        return new BookWishingRecipePageModel().set("type", BookWishingRecipePage.TYPE);
    }
}
