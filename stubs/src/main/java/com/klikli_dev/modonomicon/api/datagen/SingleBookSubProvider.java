// Stand-in for Modonomicon's SingleBookSubProvider: builds one book.
package com.klikli_dev.modonomicon.api.datagen;

import com.klikli_dev.modonomicon.api.datagen.book.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public abstract class SingleBookSubProvider {
    private final String bookId;
    private final String modid;
    final ModonomiconLanguageProvider lang;
    private final List<BookCategoryModel> categories = new ArrayList<>();

    protected SingleBookSubProvider(String bookId, String modid, ModonomiconLanguageProvider lang) {
        this.bookId = bookId;
        this.modid = modid;
        this.lang = lang;
    }

    protected abstract void registerDefaultMacros();
    protected abstract void generateCategories();
    protected abstract String bookName();
    protected abstract String bookTooltip();
    protected BookModel additionalSetup(BookModel book) { return book; }
    protected BookCategoryModel add(BookCategoryModel category) { categories.add(category); return category; }
    protected ResourceLocation modLoc(String path) { return ResourceLocation.fromNamespaceAndPath(modid, path); }

    // Lang keys are book.<modid>.<book>.<rest>.
    String key(String rest) { return "book." + modid + "." + bookId + "." + rest; }
    String lang(String rest, String text) { lang.add(key(rest), text); return key(rest); }

    public BookModel generate() {
        BookModel book = new BookModel(modLoc(bookId), categories).set("name", lang("name", bookName())).set("tooltip", lang("tooltip", bookTooltip()));
        registerDefaultMacros();
        generateCategories();
        return additionalSetup(book);
    }
}
