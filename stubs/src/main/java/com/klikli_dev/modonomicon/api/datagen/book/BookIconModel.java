// Stand-in for Modonomicon's BookIconModel: an item or a texture.
package com.klikli_dev.modonomicon.api.datagen.book;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class BookIconModel extends JsonModel<BookIconModel> {
    public static BookIconModel create(ItemLike item) { return new BookIconModel().set("item", BuiltInRegistries.ITEM.getKey(item.asItem())); }
    public static BookIconModel create(ResourceLocation texture) { return new BookIconModel().set("texture", texture); }
}
