/*
 * Generates the guide-book entry for the Angelic Wings item. It sets an icon, a name and a
 * tagline, then builds three pages in reading order: an item spotlight with its description, the
 * ritual recipe that makes the wings, and a text page listing the enchantments the wings gain from
 * absorbed familiars. Each page call opens a page id. The pageText call right after it supplies
 * that page's English text, which the page reads through its context key, so every text must
 * directly follow its own page call.
 */
package com.quaririo.occultism_extra_spirits.datagen.book.extra_category;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.klikli_dev.modonomicon.api.datagen.CategoryProvider;
import com.klikli_dev.modonomicon.api.datagen.EntryBackground;
import com.klikli_dev.modonomicon.api.datagen.EntryProvider;
import com.klikli_dev.modonomicon.api.datagen.book.BookIconModel;
import com.klikli_dev.modonomicon.api.datagen.book.page.BookSpotlightPageModel;
import com.klikli_dev.modonomicon.api.datagen.book.page.BookTextPageModel;
import com.klikli_dev.occultism.integration.modonomicon.pages.BookRitualRecipePageModel;
import com.mojang.datafixers.util.Pair;

import net.minecraft.ChatFormatting;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Entry provider for one book entry; the category passed to the constructor owns it, and the
 * overridden methods supply its metadata and pages.
 */
public class AngelicWingsEntry extends EntryProvider {

    /**
     * Value returned by entryId, so it names this entry within its category.
     */
    public static final String ENTRY_ID = "angelic_wings";

    public AngelicWingsEntry(CategoryProvider parent) {
        super(parent);
    }

    @Override
    protected String entryId() { return ENTRY_ID; }

    @Override
    protected String entryName() {
        return "Angelic Wings";
    }

    @Override
    protected String entryDescription() {
        return "I Believe I Can Fly";
    }

    @Override
    protected Pair<Integer, Integer> entryBackground() {
        return EntryBackground.DEFAULT;
    }

    @Override
    protected BookIconModel entryIcon() {
        return BookIconModel.create(OccultismExtraSpiritsItems.ANGELIC_WINGS);
    }

    @Override
    protected void generatePages() {
        this.page("spotlight", () -> BookSpotlightPageModel.create()
                .withItem(Ingredient.of(OccultismExtraSpiritsItems.ANGELIC_WINGS))
                .withText(context().pageText()));
        // {0}, {1} and {2} are filled in order by the three colored arguments below. The doubled
        // apostrophe writes one literal apostrophe in this placeholder pattern, and the backslash
        // before the first newline is a markdown hard line break.
        this.pageText("This wings is a {0} wonderful elytra and armor piece.\\\n"
                        + " This item''s true power is to absorb a {1} to imbue them with its powers, enabling {2}.\n",
                this.color("Celestial", ChatFormatting.DARK_PURPLE),
                this.color("Wingnis", ChatFormatting.BLUE),
                this.color("Creative Flight", ChatFormatting.DARK_PURPLE)
        );
        // modLoc resolves the path in the mod's namespace; the id must match an existing ritual
        // recipe for the page to show it.
        this.page("ritual", () -> BookRitualRecipePageModel.create()
                .withRecipeId1(modLoc("ritual/misc_angelic_wings")));
        this.page("enchant", () -> BookTextPageModel.create()
                .withTitle("Enchanting")
                .withText(context().pageText()));
        // Arguments map to the bullets in order: Blacksmith gives Unbreaking X, Dragon gives
        // Mending and Guardian gives Protection, so reordering the arguments swaps which familiar
        // each enchantment is credited to.
        this.pageText("After absorbing a familiar the wings receive the respective enchantment\n"
                        + " (can still enchant normally before):\n\n"
                        + "+ {0}: Unbreaking X"
                        + "\n\n+ {1}: Mending"
                        + "\n\n+ {2}: Protection, the level depends on how many limbs the familiar has"
                        + "\n",
                this.color("Blacksmith", ChatFormatting.BLUE),
                this.color("Dragon", ChatFormatting.BLUE),
                this.color("Guardian", ChatFormatting.BLUE)
        );
    }
}
