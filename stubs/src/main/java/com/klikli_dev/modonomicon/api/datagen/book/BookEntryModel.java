// Stand-in for Modonomicon's BookEntryModel.
package com.klikli_dev.modonomicon.api.datagen.book;

import com.google.gson.*;
import com.klikli_dev.modonomicon.api.datagen.book.page.BookPageModel;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class BookEntryModel extends JsonModel<BookEntryModel> {
    private final ResourceLocation id;
    private final List<BookPageModel<?>> pages = new ArrayList<>();

    public BookEntryModel(ResourceLocation id) { this.id = id; }
    public ResourceLocation getId() { return id; }

    public BookEntryModel withParent(BookEntryParentModel parent) {
        if (!json.has("parents")) json.add("parents", new JsonArray());
        json.getAsJsonArray("parents").add(parent.toJson());
        return this;
    }

    public BookEntryModel withPage(BookPageModel<?> page) { pages.add(page); return this; }

    // Pages are read only now, as they can still change after being added.
    public JsonObject toJson() { JsonArray array = new JsonArray(); pages.forEach(p -> array.add(p.toJson())); return set("pages", array).json; }
}
