// Stand-in for Modonomicon's BookTextPageModel.
package com.klikli_dev.modonomicon.api.datagen.book.page;

public class BookTextPageModel extends BookPageModel<BookTextPageModel> {
    public static BookTextPageModel create() { return new BookTextPageModel().set("type", "modonomicon:text"); }
}
