// Stand-in for Modonomicon's BookPageModel: create() sets the page type first.
package com.klikli_dev.modonomicon.api.datagen.book.page;

import com.klikli_dev.modonomicon.api.datagen.book.JsonModel;

public abstract class BookPageModel<T extends BookPageModel<T>> extends JsonModel<T> {
    public T withTitle(String title) { return set("title", title); }
    public T withText(String text) { return set("text", text); }
}
