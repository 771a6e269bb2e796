// Stand-in for Modonomicon's BookCraftingRecipePageModel.
package com.klikli_dev.modonomicon.api.datagen.book.page;

public class BookCraftingRecipePageModel extends BookRecipePageModel<BookCraftingRecipePageModel> {
    public static BookCraftingRecipePageModel create() { return new BookCraftingRecipePageModel().set("type", "modonomicon:crafting_recipe"); }
}
