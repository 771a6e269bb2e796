/*
 * During client setup, registers a factory for the wishing recipe page type that wraps each loaded
 * page of that type in its renderer.
 */
package com.quaririo.occultism_extra_spirits.integration.modonomicon;

import com.quaririo.occultism_extra_spirits.integration.modonomicon.pages.BookWishingRecipePage;
import com.quaririo.occultism_extra_spirits.integration.modonomicon.pages.BookWishingRecipePageRenderer;
import com.klikli_dev.modonomicon.client.render.page.PageRendererRegistry;

import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Registers the renderers of this mod's book page types; client side only.
 */
public class PageRenderers {
    public static void onClientSetup(FMLClientSetupEvent event) {
        // The registry picks this factory by page type, and pages of that type are built by
        // BookWishingRecipePage's loaders, so the cast matches.
        PageRendererRegistry.registerPageRenderer(BookWishingRecipePage.TYPE, page -> new BookWishingRecipePageRenderer((BookWishingRecipePage) page));
    }
}
