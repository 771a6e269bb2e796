// Stand-in for Modonomicon's BookEntityPageModel.
package com.klikli_dev.modonomicon.api.datagen.book.page;

public class BookEntityPageModel extends BookPageModel<BookEntityPageModel> {
    public static BookEntityPageModel create() { return new BookEntityPageModel().set("type", "modonomicon:entity"); }
    public BookEntityPageModel withEntityId(String entityId) { return set("entity_id", entityId); }
    public BookEntityPageModel withEntityName(String name) { return set("entity_name", name); }
}
