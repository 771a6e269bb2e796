// Stand-in for Modonomicon's BookPage: a loaded page, which the host sends to each client.
package com.klikli_dev.modonomicon.book.page;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public abstract class BookPage {
    public abstract ResourceLocation getType();

    public abstract void toNetwork(RegistryFriendlyByteBuf buffer);
}
