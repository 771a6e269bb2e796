/*
 * Generates the book's opening entry: a spotlight page on the encyclopedia item with a welcome
 * text, then a titled note page. Each page's title and text keys come from this.context() while
 * that page is being defined. The pageTitle and pageText calls that follow fill those keys, so
 * they must stay after their page call.
 */
package com.quaririo.occultism_extra_spirits.datagen.book.extra_category;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.klikli_dev.modonomicon.api.datagen.CategoryProvider;
import com.klikli_dev.modonomicon.api.datagen.EntryBackground;
import com.klikli_dev.modonomicon.api.datagen.EntryProvider;
import com.klikli_dev.modonomicon.api.datagen.book.BookIconModel;
import com.klikli_dev.modonomicon.api.datagen.book.page.BookSpotlightPageModel;
import com.klikli_dev.modonomicon.api.datagen.book.page.BookTextPageModel;
import com.mojang.datafixers.util.Pair;

import net.minecraft.ChatFormatting;
import net.minecraft.world.item.crafting.Ingredient;

public class OverviewEntry extends EntryProvider {

    public static final String ENTRY_ID = "overview";

    public OverviewEntry(CategoryProvider parent) {
        super(parent);
    }

    @Override
    protected void generatePages(){

        //first page ------------------------------------------------------------------------------------------

        this.page("info", () -> BookSpotlightPageModel.create()
                .withItem(Ingredient.of(OccultismExtraSpiritsItems.ENCYCLOPEDIA_OF_SPIRITS))
                .withText(this.context().pageText()));
        // {0} and {1} take the two colored names in order. The doubled apostrophe in "didn''t" is
        // how a single quote is written in a {n} placeholder pattern, where a lone quote would
        // start a quoted section.
        pageText("Welcome to {0}! The \"most official\" occultism addon (since it was made by the biggest contributor).\n"
                        + " This addon is focused on, but not limited to, expanding the {1}.\n"
                        + " With items and mechanics that I felt didn''t fit directly into the main mod,\n"
                        + " but which may eventually be moved there.\n"
                ,color("Occultism: Extra Spirits", ChatFormatting.DARK_PURPLE),color("Eldritch Spirits", ChatFormatting.DARK_PURPLE));

        // second page ------------------------------------------------------------------------------------------

        this.page("note", () -> BookTextPageModel.create()
                        .withTitle(this.context().pageTitle()))
                .withText(this.context().pageText());

        // Title and text for the "note" page. This text has no placeholders, so no arguments are
        // passed.
        pageTitle("Note");
        pageText("This version is just a public test, and new content updates will only be for Minecraft 26.1+.\n");
    }

    @Override
    protected String entryName() {
        return "Deep Occultism";
    }

    @Override
    protected String entryDescription() {
        return "With extra spirits";
    }

    @Override
    protected Pair<Integer, Integer> entryBackground() {
        return EntryBackground.DEFAULT;
    }

    @Override
    protected BookIconModel entryIcon() {
        // Uses the same encyclopedia item as the spotlight page.
        return BookIconModel.create(OccultismExtraSpiritsItems.ENCYCLOPEDIA_OF_SPIRITS);
    }

    @Override
    protected String entryId() {
        return ENTRY_ID;
    }
}
