// Stand-in for Modonomicon's BookPage: a loaded page.
package com.klikli_dev.modonomicon.book.page;

import net.minecraft.resources.ResourceLocation;

public abstract class BookPage {
    public abstract ResourceLocation getType();
}
