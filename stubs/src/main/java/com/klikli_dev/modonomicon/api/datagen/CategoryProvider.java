// Stand-in for Modonomicon's CategoryProvider: builds one category.
package com.klikli_dev.modonomicon.api.datagen;

import com.klikli_dev.modonomicon.api.datagen.book.*;
import java.util.*;

public abstract class CategoryProvider {
    final SingleBookSubProvider parent;
    private final List<BookEntryModel> entries = new ArrayList<>();
    String[] entryMap;

    protected CategoryProvider(SingleBookSubProvider parent) { this.parent = parent; }
    protected abstract String categoryName();
    protected abstract BookIconModel categoryIcon();
    public abstract String categoryId();
    protected abstract String[] generateEntryMap();
    protected abstract void generateEntries();
    protected BookEntryModel add(BookEntryModel entry) { entries.add(entry); return entry; }

    public BookCategoryModel generate() {
        entryMap = generateEntryMap();
        BookCategoryModel category = new BookCategoryModel(categoryId(), entries).set("name", parent.lang(categoryId() + ".name", categoryName())).set("icon", categoryIcon().toJson());
        generateEntries();
        return category;
    }
}
