// Stand-in for Modonomicon's page renderer registry: factories by type.
package com.klikli_dev.modonomicon.client.render.page;

import com.klikli_dev.modonomicon.book.page.BookPage;
import java.util.*;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;

public final class PageRendererRegistry {
    private static final Map<ResourceLocation, Function<BookPage, BookPageRenderer<?>>> RENDERERS = new HashMap<>();

    public static void registerPageRenderer(ResourceLocation type, Function<BookPage, BookPageRenderer<?>> factory) { RENDERERS.put(type, factory); }
    public static Function<BookPage, BookPageRenderer<?>> getPageRenderer(ResourceLocation type) { return RENDERERS.get(type); }
}
