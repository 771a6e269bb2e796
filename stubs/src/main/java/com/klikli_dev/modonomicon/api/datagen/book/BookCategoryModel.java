// Stand-in for Modonomicon's BookCategoryModel.
package com.klikli_dev.modonomicon.api.datagen.book;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.function.BiConsumer;

public class BookCategoryModel extends JsonModel<BookCategoryModel> {
    private final String id;
    private final List<BookEntryModel> entries;

    public BookCategoryModel(String id, List<BookEntryModel> entries) { this.id = id; this.entries = entries; }
    public BookCategoryModel withSortNumber(int sortNumber) { return set("sort_number", sortNumber); }

    void write(String book, BiConsumer<String, JsonObject> out) {
        out.accept(book + "/categories/" + id, json);
        entries.forEach(e -> out.accept(book + "/entries/" + e.getId().getPath(), e.toJson()));
    }
}
