/*
 * Describes one Modonomicon book for data generation. The constructor fixes its book id and mod
 * id, generateCategories adds the single ExtraSpiritsCategory, and additionalSetup layers model,
 * texture and item options on top of the parent's defaults.
 */
package com.quaririo.occultism_extra_spirits.datagen;

import com.quaririo.occultism_extra_spirits.datagen.book.ExtraSpiritsCategory;
import com.klikli_dev.modonomicon.api.datagen.ModonomiconLanguageProvider;
import com.klikli_dev.modonomicon.api.datagen.SingleBookSubProvider;
import com.klikli_dev.modonomicon.api.datagen.book.BookModel;

import net.minecraft.resources.ResourceLocation;

public class ExtraSpiritsBookProvider extends SingleBookSubProvider {

    public ExtraSpiritsBookProvider(ModonomiconLanguageProvider lang) {
        super("encyclopedia_of_spirits", "occultism_extra_spirits", lang);
    }

    /**
     * No default macros are registered, so the book's texts can rely on none defined here.
     */
    @Override
    protected void registerDefaultMacros() {
    }

    @Override
    protected void generateCategories() {
        this.add(new ExtraSpiritsCategory(this).generate().withSortNumber(1));
    }

    @Override
    protected String bookName() {
        return "Encyclopedia of Spirits";
    }

    @Override
    protected String bookTooltip() {
        return "Dictionary of Spirits vol.2";
    }

    @Override
    protected BookModel additionalSetup(BookModel book) {
        // Starting from the parent's result keeps its defaults. The chain then turns off the
        // generated book item in favour of a custom item at the same id, and lets books with
        // invalid links still open.
        return super.additionalSetup(book)
                .withModel(modLoc("encyclopedia_of_spirits"))
                .withCraftingTexture(ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "textures/gui/book/crafting_textures.png"))
                .withGenerateBookItem(false)
                .withCustomBookItem(modLoc("encyclopedia_of_spirits"))
                .withAutoAddReadConditions(true)
                .withAllowOpenBooksWithInvalidLinks(true);
    }
}
