// Stand-in for Modonomicon's BookPageRenderer: holds its page; drawing is the host's.
package com.klikli_dev.modonomicon.client.render.page;

import com.klikli_dev.modonomicon.book.page.BookPage;

public class BookPageRenderer<T extends BookPage> {
    protected final T page;

    public BookPageRenderer(T page) { this.page = page; }
    public T getPage() { return page; }
}
