// Stand-in for Occultism's BookRitualRecipePageModel.
package com.klikli_dev.occultism.integration.modonomicon.pages;

import com.klikli_dev.modonomicon.api.datagen.book.page.BookRecipePageModel;

public class BookRitualRecipePageModel extends BookRecipePageModel<BookRitualRecipePageModel> {
    public static BookRitualRecipePageModel create() { return new BookRitualRecipePageModel().set("type", "occultism:ritual_recipe"); }
}
