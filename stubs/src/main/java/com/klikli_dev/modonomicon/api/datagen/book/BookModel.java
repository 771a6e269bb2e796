// Stand-in for Modonomicon's BookModel.
package com.klikli_dev.modonomicon.api.datagen.book;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.resources.ResourceLocation;

public class BookModel extends JsonModel<BookModel> {
    private final ResourceLocation id;
    private final List<BookCategoryModel> categories;

    public BookModel(ResourceLocation id, List<BookCategoryModel> categories) { this.id = id; this.categories = categories; }
    public BookModel withModel(ResourceLocation model) { return set("model", model); }
    public BookModel withCraftingTexture(ResourceLocation texture) { return set("crafting_texture", texture); }
    public BookModel withGenerateBookItem(boolean generate) { return set("generate_book_item", generate); }
    public BookModel withCustomBookItem(ResourceLocation item) { return set("custom_book_item", item); }
    public BookModel withAutoAddReadConditions(boolean auto) { return set("auto_add_read_conditions", auto); }
    public BookModel withAllowOpenBooksWithInvalidLinks(boolean allow) { return set("allow_open_books_with_invalid_links", allow); }

    // Hands out every file of the book as (path below the books folder, JSON).
    public void write(BiConsumer<String, JsonObject> out) { out.accept(id.getPath() + "/book", json); categories.forEach(c -> c.write(id.getPath(), out)); }
}
