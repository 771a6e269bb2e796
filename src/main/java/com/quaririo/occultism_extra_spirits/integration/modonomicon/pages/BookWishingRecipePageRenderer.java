package com.quaririo.occultism_extra_spirits.integration.modonomicon.pages;

import com.klikli_dev.modonomicon.client.render.page.BookPageRenderer;

/**
 * Renderer of the wishing recipe page. It only holds its page; drawing is left to Modonomicon.
 */
public class BookWishingRecipePageRenderer extends BookPageRenderer<BookWishingRecipePage> {
    public BookWishingRecipePageRenderer(BookWishingRecipePage page) {
        super(page);
    }
}
