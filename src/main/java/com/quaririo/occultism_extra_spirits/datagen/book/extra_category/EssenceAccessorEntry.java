/*
 * Generates the Essence Accessor guide entry with two pages: a spotlight of the item explaining
 * that right-clicking a spirit damages it and extracts its essence, and the ritual recipe that
 * makes it. Its ENTRY_ID string is also the target of the link on the galactical spirit's page, so
 * the two must stay equal.
 */
package com.quaririo.occultism_extra_spirits.datagen.book.extra_category;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.klikli_dev.modonomicon.api.datagen.CategoryProvider;
import com.klikli_dev.modonomicon.api.datagen.EntryBackground;
import com.klikli_dev.modonomicon.api.datagen.EntryProvider;
import com.klikli_dev.modonomicon.api.datagen.book.BookIconModel;
import com.klikli_dev.modonomicon.api.datagen.book.page.BookSpotlightPageModel;
import com.klikli_dev.occultism.integration.modonomicon.pages.BookRitualRecipePageModel;
import com.mojang.datafixers.util.Pair;

import net.minecraft.world.item.crafting.Ingredient;

public class EssenceAccessorEntry extends EntryProvider {

    /**
     * Other entries reach this entry by the literal essence_accessor, not through this constant,
     * so a rename must update those links by hand.
     */
    public static final String ENTRY_ID = "essence_accessor";

    public EssenceAccessorEntry(CategoryProvider parent) {
        super(parent);
    }

    @Override
    protected String entryId() { return ENTRY_ID; }

    @Override
    protected String entryName() {
        return "Essence Accessor";
    }

    @Override
    protected String entryDescription() {
        return "Unlock the access to spirit inner essence";
    }

    @Override
    protected Pair<Integer, Integer> entryBackground() {
        return EntryBackground.DEFAULT;
    }

    @Override
    protected BookIconModel entryIcon() {
        return BookIconModel.create(OccultismExtraSpiritsItems.ESSENCE_ACCESSOR);
    }

    @Override
    protected void generatePages() {
        // The page id only names the key the text is stored under; the spotlight itself shows the
        // accessor item.
        this.page("spotlight_scrap", () -> BookSpotlightPageModel.create()
                .withItem(Ingredient.of(OccultismExtraSpiritsItems.ESSENCE_ACCESSOR))
                .withText(context().pageText()));
        this.pageText("This item is a very powerful device that can be used to access and extract the inner\n"
                + " essence of spirits, causing damage. To use, simply right-click directly on the spirit.\n");

        // Ritual recipe id in the mod's namespace for crafting the accessor.
        this.page("ritual", () -> BookRitualRecipePageModel.create()
                .withRecipeId1(modLoc("ritual/misc_essence_accessor")));
    }
}
