package com.quaririo.occultism_extra_spirits.integration.modonomicon;

import com.quaririo.occultism_extra_spirits.integration.modonomicon.pages.BookWishingRecipePage;
import com.klikli_dev.modonomicon.data.LoaderRegistry;

import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Registers the loaders of this mod's book page types, so book entries can hold these pages.
 */
public class PageLoaders {
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        LoaderRegistry.registerPageLoader(BookWishingRecipePage.TYPE, BookWishingRecipePage::fromJson);
    }
}
