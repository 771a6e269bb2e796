// Stand-in for Modonomicon's BookEntryParentModel.
package com.klikli_dev.modonomicon.api.datagen.book;

import net.minecraft.resources.ResourceLocation;

public class BookEntryParentModel extends JsonModel<BookEntryParentModel> {
    public static BookEntryParentModel create(ResourceLocation entry) { return new BookEntryParentModel().set("entry", entry); }
}
