package com.quaririo.occultism_extra_spirits.integration.modonomicon;

import com.quaririo.occultism_extra_spirits.integration.modonomicon.pages.BookWishingRecipePage;
import com.klikli_dev.modonomicon.data.LoaderRegistry;

import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Registers the loaders of this mod's book page types, from the book JSON and from the books sent to each client.
 */
public class PageLoaders {
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        // fromJson reads the datagen JSON; fromNetwork reads what toNetwork writes. The renderer
        // must be registered under the same TYPE.
        LoaderRegistry.registerPageLoader(BookWishingRecipePage.TYPE, BookWishingRecipePage::fromJson, BookWishingRecipePage::fromNetwork);
    }
}
