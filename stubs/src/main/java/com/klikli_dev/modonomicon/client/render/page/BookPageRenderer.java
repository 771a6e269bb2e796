// Stand-in for Modonomicon's BookPageRenderer: holds its page and the book screen showing it, which calls render.
package com.klikli_dev.modonomicon.client.render.page;

import com.klikli_dev.modonomicon.book.page.BookPage;
import com.klikli_dev.modonomicon.client.gui.book.entry.BookEntryScreen;
import net.minecraft.client.gui.GuiGraphics;

public abstract class BookPageRenderer<T extends BookPage> {
    protected final T page;
    protected BookEntryScreen parentScreen;

    public BookPageRenderer(T page) { this.page = page; }
    public T getPage() { return page; }

    public void onBeginDisplayPage(BookEntryScreen parentScreen, int left, int top) { this.parentScreen = parentScreen; }

    public abstract void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float ticks);
}
