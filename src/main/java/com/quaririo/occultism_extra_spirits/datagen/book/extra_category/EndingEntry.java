/*
 * Generates the galactical-spirit entry and the primordial items. Its pages are an entity page
 * whose drop text points to the Essence Accessor entry, the ritual to summon the spirit wild, a
 * spotlight of the primordial essence and its ritual, a spotlight of the primordial heart, and the
 * heart's crafting recipe. Each page call is followed by the title or text calls that fill it, and
 * the page id decides which key that text is stored under.
 */
package com.quaririo.occultism_extra_spirits.datagen.book.extra_category;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.klikli_dev.modonomicon.api.datagen.CategoryProvider;
import com.klikli_dev.modonomicon.api.datagen.EntryBackground;
import com.klikli_dev.modonomicon.api.datagen.EntryProvider;
import com.klikli_dev.modonomicon.api.datagen.book.BookIconModel;
import com.klikli_dev.modonomicon.api.datagen.book.page.BookCraftingRecipePageModel;
import com.klikli_dev.modonomicon.api.datagen.book.page.BookEntityPageModel;
import com.klikli_dev.modonomicon.api.datagen.book.page.BookSpotlightPageModel;
import com.klikli_dev.occultism.integration.modonomicon.pages.BookRitualRecipePageModel;
import com.mojang.datafixers.util.Pair;

import net.minecraft.ChatFormatting;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;

public class EndingEntry extends EntryProvider {

    public static final String ENTRY_ID = "ending";

    public EndingEntry(CategoryProvider parent) {
        super(parent);
    }

    @Override
    protected String entryId() { return ENTRY_ID; }

    @Override
    protected String entryName() {
        return "The black hole";
    }

    @Override
    protected String entryDescription() {
        return "Galactic path";
    }

    @Override
    protected Pair<Integer, Integer> entryBackground() {
        return EntryBackground.DEFAULT;
    }

    @Override
    protected BookIconModel entryIcon() {
        return BookIconModel.create(OccultismExtraSpiritsItems.PRIMORDIAL_ESSENCE);
    }

    @Override
    protected void generatePages() {
        // Entity page for the galactical spirit; its name and text come from the pageTitle and
        // pageText calls below.
        this.page("galactical", () -> BookEntityPageModel.create()
                .withEntityId("occultism_extra_spirits:galactical")
                .withEntityName(context().pageTitle())
                .withText(context().pageText())
        );
        this.pageTitle("Galactical Spirits");
        // The entryLink targets category extra_spirits and entry essence_accessor, the same string
        // EssenceAccessorEntry.ENTRY_ID holds. Renaming that constant breaks this link unless this
        // literal changes with it.
        this.pageText("**Drop:** Nothing, check {0} to get {1}",
                this.entryLink("Essence Accessor", "extra_spirits", "essence_accessor"),
                this.itemLink(OccultismExtraSpiritsItems.GALACTIC_ESSENCE)
        );
        this.page("ritual", () -> BookRitualRecipePageModel.create()
                .withRecipeId1(modLoc("ritual/wild_galactical")));

        this.page("spotlight_primordial", () -> BookSpotlightPageModel.create()
                .withItem(Ingredient.of(OccultismExtraSpiritsItems.PRIMORDIAL_ESSENCE))
                .withText(context().pageText()));

        // {0} links to the primordial essence item and {1} colors the spirit name.
        this.pageText("Unlike any essence you have ever collected, the {0} is forged\n"
                        + " by {1} combining all others in a reverse process of entropy.\n",
                this.itemLink(OccultismExtraSpiritsItems.PRIMORDIAL_ESSENCE),
                this.color("Eldritch Spirits", ChatFormatting.DARK_PURPLE)
        );

        this.page("ritual", () -> BookRitualRecipePageModel.create()
                .withRecipeId1(modLoc("ritual/misc_primordial_essence")));

        this.page("spotlight_heart", () -> BookSpotlightPageModel.create()
                .withItem(Ingredient.of(OccultismExtraSpiritsItems.PRIMORDIAL_HEART))
                .withText(context().pageText()));

        // The backslash line inside the text breaks the paragraph before the caveat that the tamed
        // spirit picks its own job.
        this.pageText("Finally, you have found a way to tame the {0}.\n"
                        + " Present them with a {1}, and you will have their eternal gratitude.\n"
                        + " \\\n Despite this, they are still very strong and will decide which job they will take.\n"
                        + " (you don''t decide if it will be a crusher, smelter, or crystallizer)\n",
                this.color("Galactical Spirits", ChatFormatting.DARK_PURPLE),
                this.itemLink(OccultismExtraSpiritsItems.PRIMORDIAL_HEART)
        );

        // Builds the full ResourceLocation from namespace and path instead of using modLoc, and
        // uses a crafting page rather than a ritual page, which the text below remarks on.
        this.page("heart_recipe", () -> BookCraftingRecipePageModel.create()
                .withRecipeId1(ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "crafting/primordial_heart"))
                .withText(context().pageText()));
        // Doubled apostrophe renders as a single one in the finished text.
        this.pageText("Wait, this isn''t a ritual??\n");
    }
}
