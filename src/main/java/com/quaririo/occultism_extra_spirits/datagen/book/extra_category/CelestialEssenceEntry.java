/*
 * Generates the Celestial Essence guide entry, which walks the reader through getting the essence.
 * It has four pages: an entity page for the celestial spirit with its drop, the ritual that
 * summons it wild, a spotlight of the essence, and a spotlight of the corrupted variant obtained
 * under the Spiritual Chain effect. Pages are declared in reading order, and each pageTitle or
 * pageText call fills the page opened just before it.
 */
package com.quaririo.occultism_extra_spirits.datagen.book.extra_category;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.klikli_dev.modonomicon.api.datagen.CategoryProvider;
import com.klikli_dev.modonomicon.api.datagen.EntryBackground;
import com.klikli_dev.modonomicon.api.datagen.EntryProvider;
import com.klikli_dev.modonomicon.api.datagen.book.BookIconModel;
import com.klikli_dev.modonomicon.api.datagen.book.page.BookEntityPageModel;
import com.klikli_dev.modonomicon.api.datagen.book.page.BookSpotlightPageModel;
import com.klikli_dev.occultism.integration.modonomicon.pages.BookRitualRecipePageModel;
import com.mojang.datafixers.util.Pair;

import net.minecraft.ChatFormatting;
import net.minecraft.world.item.crafting.Ingredient;

public class CelestialEssenceEntry extends EntryProvider {

    public static final String ENTRY_ID = "celestial_essence";

    public CelestialEssenceEntry(CategoryProvider parent) {
        super(parent);
    }

    @Override
    protected String entryId() { return ENTRY_ID; }

    @Override
    protected String entryName() {
        return "Celestial Essence";
    }

    @Override
    protected String entryDescription() {
        return "Unbound Celestial";
    }

    @Override
    protected Pair<Integer, Integer> entryBackground() {
        return EntryBackground.DEFAULT;
    }

    @Override
    protected BookIconModel entryIcon() {
        return BookIconModel.create(OccultismExtraSpiritsItems.CELESTIAL_ESSENCE);
    }

    @Override
    protected void generatePages() {
        // Renders the mod's celestial entity by its registry id. Both its name and its text are
        // context keys, so the pageTitle and pageText calls that follow supply them.
        this.page("celestial", () -> BookEntityPageModel.create()
                .withEntityId("occultism_extra_spirits:celestial")
                .withEntityName(context().pageTitle())
                .withText(context().pageText())
        );
        this.pageTitle("Celestial Spirits");
        // itemLink turns {0} into a clickable reference to the essence item rather than plain
        // text.
        this.pageText("**Drop:** {0}", this.itemLink(OccultismExtraSpiritsItems.CELESTIAL_ESSENCE));

        this.page("ritual", () -> BookRitualRecipePageModel.create()
                .withRecipeId1(modLoc("ritual/wild_celestial")));

        // Spotlight shows the essence item itself. Its text is the long explanation that follows.
        this.page("essence", () -> BookSpotlightPageModel.create()
                .withItem(Ingredient.of(OccultismExtraSpiritsItems.CELESTIAL_ESSENCE))
                .withText(context().pageText()));
        this.pageText(" {0} is necessary to achieve unimaginable powers, such as controlling greater spirits\n"
                        + "  and obtaining marvelous items. To obtain the essence, a {1} needs to be summoned\n"
                        + "  unbound into this plane, and killed. Be warned that this is no simple endeavour,\n"
                        + "  and unbound spirit presents great danger to all nearby.\n",
                this.itemLink(OccultismExtraSpiritsItems.CELESTIAL_ESSENCE),
                this.color("Celestial", ChatFormatting.DARK_PURPLE)
        );

        // The separate page id alt_essence gives this text its own key, so it does not overwrite
        // the essence page's text.
        this.page("alt_essence", () -> BookSpotlightPageModel.create()
                .withItem(Ingredient.of(OccultismExtraSpiritsItems.CORRUPTED_ESSENCE))
                .withText(context().pageText()));
        // {0} and {2} are item links and {1} is colored text; the argument order must match the
        // placeholder numbers.
        this.pageText(" {0} is obtained when the celestial spirit is killed under the effect of {1}.\n"
                        + "  To apply this effect you will need an {2},\n"
                        + "  and some way to bypass the resistance that this item also provides.\n",
                this.itemLink(OccultismExtraSpiritsItems.CORRUPTED_ESSENCE),
                this.color("Spiritual Chain", ChatFormatting.DARK_PURPLE),
                this.itemLink(OccultismExtraSpiritsItems.ETHEREAL_ROPE)
        );
    }
}
