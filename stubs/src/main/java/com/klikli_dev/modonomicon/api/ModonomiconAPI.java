// Stand-in for Modonomicon's API: records the book asked for; showing it is the host's.
package com.klikli_dev.modonomicon.api;

import net.minecraft.resources.ResourceLocation;

public final class ModonomiconAPI {
    private static final ModonomiconAPI INSTANCE = new ModonomiconAPI();
    private ResourceLocation lastOpenedBook;

    public static ModonomiconAPI get() { return INSTANCE; }
    public void openBook(ResourceLocation book) { lastOpenedBook = book; }
    public ResourceLocation getLastOpenedBook() { return lastOpenedBook; }
}
