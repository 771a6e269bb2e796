// Stand-in for Modonomicon's EntryProvider: builds one entry; texts go through MessageFormat.
package com.klikli_dev.modonomicon.api.datagen;

import com.klikli_dev.modonomicon.api.datagen.book.*;
import com.klikli_dev.modonomicon.api.datagen.book.page.BookPageModel;
import com.mojang.datafixers.util.Pair;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.function.Supplier;
import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class EntryProvider {
    private final CategoryProvider parent;
    private final SingleBookSubProvider book;
    private final Context context = new Context();
    private BookEntryModel entry;
    private String pageId;

    protected EntryProvider(CategoryProvider parent) { this.parent = parent; this.book = parent.parent; }
    protected abstract String entryId();
    protected abstract String entryName();
    protected abstract String entryDescription();
    protected abstract Pair<Integer, Integer> entryBackground();
    protected abstract BookIconModel entryIcon();
    protected abstract void generatePages();

    // The entry sits at the one cell of the category's entry map holding the given char.
    public BookEntryModel generate(char location) {
        String map = String.join("\n", parent.entryMap);
        int i = map.indexOf(location), row = map.substring(0, Math.max(i, 0)).split("\n", -1).length - 1;
        if (i < 0 || map.indexOf(location, i + 1) >= 0) throw new IllegalArgumentException("Entry map must hold '" + location + "' once");
        String category = parent.categoryId();
        Pair<Integer, Integer> background = entryBackground();
        entry = new BookEntryModel(modLoc(category + "/" + entryId())).set("category", modLoc(category))
                .set("name", book.lang(key("name"), entryName())).set("description", book.lang(key("description"), entryDescription()))
                .set("icon", entryIcon().toJson()).set("x", i - map.lastIndexOf('\n', i) - 1).set("y", row)
                .set("background_u_index", background.getFirst()).set("background_v_index", background.getSecond());
        generatePages();
        return entry;
    }

    protected <T extends BookPageModel<?>> T page(String id, Supplier<T> page) {
        pageId = id;
        T model = page.get();
        entry.withPage(model);
        return model;
    }

    protected void pageText(String text, Object... args) { format(context.pageText(), text, args); }
    protected void pageTitle(String title, Object... args) { format(context.pageTitle(), title, args); }
    private void format(String key, String text, Object[] args) { book.lang.add(key, new MessageFormat(text, Locale.ROOT).format(args)); }
    protected Context context() { return context; }
    protected String color(String text, ChatFormatting color) { return "[#](%06x)%s[#]()".formatted(color.getColor(), text); }
    protected String itemLink(ItemLike item) { return "[](item://" + BuiltInRegistries.ITEM.getKey(item.asItem()) + ")"; }
    protected String entryLink(String text, String category, String entry) { return "[" + text + "](entry://" + category + "/" + entry + ")"; }
    protected ResourceLocation modLoc(String path) { return book.modLoc(path); }
    private String key(String rest) { return parent.categoryId() + "." + entryId() + "." + rest; }

    // Lang keys of the page opened last by page().
    public class Context {
        public String pageText() { return book.key(key(pageId + ".text")); }
        public String pageTitle() { return book.key(key(pageId + ".title")); }
    }
}
