// Stand-in for Modonomicon's BookSpotlightPageModel.
package com.klikli_dev.modonomicon.api.datagen.book.page;

import net.minecraft.world.item.crafting.Ingredient;

public class BookSpotlightPageModel extends BookPageModel<BookSpotlightPageModel> {
    public static BookSpotlightPageModel create() { return new BookSpotlightPageModel().set("type", "modonomicon:spotlight"); }
    public BookSpotlightPageModel withItem(Ingredient item) { return set("item", Ingredient.CODEC.encode(item)); }
}
