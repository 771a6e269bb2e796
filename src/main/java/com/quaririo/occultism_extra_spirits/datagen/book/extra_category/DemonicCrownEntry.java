/*
 * Generates the Demonic Crown guide entry across six pages. They cover a spotlight, the ritual
 * recipe, two pages of upgrades from absorbed familiars, a page of enchantments from familiars,
 * and a page on gifting the crown to a partner. Text pages set their title directly through
 * withTitle and read their body from the context key, which the pageText call after each page call
 * fills. The upgrade list is split over upgrade and upgrade2, so its bullets read as one sequence
 * across both pages.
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

public class DemonicCrownEntry extends EntryProvider {

    public static final String ENTRY_ID = "demonic_crown";

    public DemonicCrownEntry(CategoryProvider parent) {
        super(parent);
    }

    @Override
    protected String entryId() { return ENTRY_ID; }

    @Override
    protected String entryName() {
        return "Demonic Crown";
    }

    @Override
    protected String entryDescription() {
        return "Yes, Lord!";
    }

    @Override
    protected Pair<Integer, Integer> entryBackground() {
        return EntryBackground.DEFAULT;
    }

    @Override
    protected BookIconModel entryIcon() {
        return BookIconModel.create(OccultismExtraSpiritsItems.DEMONIC_CROWN);
    }

    @Override
    protected void generatePages() {
        this.page("spotlight", () -> BookSpotlightPageModel.create()
                .withItem(Ingredient.of(OccultismExtraSpiritsItems.DEMONIC_CROWN))
                .withText(context().pageText()));
        // {1} links to the Venti Sandals item and the other two are colored words. The backslash
        // before the newline after the second sentence forces a markdown line break.
        this.pageText("This crown is a {0} wonderful armor piece, initially it makes many\n"
                        + " monsters peaceful for you and makes the {1} jumps infinite.\\\n"
                        + " This item''s true power is to absorb {2} to imbue them with its powers. Check out the next pages.\n",
                this.color("Marid", ChatFormatting.DARK_PURPLE),
                this.itemLink(OccultismExtraSpiritsItems.VENTI_SANDALS),
                this.color("familiars", ChatFormatting.DARK_PURPLE)
        );
        // Ritual recipe id in the mod's namespace that crafts the crown.
        this.page("ritual", () -> BookRitualRecipePageModel.create()
                .withRecipeId1(modLoc("ritual/craft_demonic_crown")));
        // A literal title is passed here, so unlike the entity pages this page needs no pageTitle
        // call.
        this.page("upgrade", () -> BookTextPageModel.create()
                .withTitle("Power Up")
                .withText(context().pageText()));

        // Devil, Cthulhu and Bat fill {0} to {2}. The newline inside the Cthulhu bullet only wraps
        // its sentence and does not start a new bullet.
        this.pageText("After absorbing a familiar you receive the respective improvements when equip the crown:\n\n"
                        + "+ {0}: You will have fire resistance."
                        + "\n\n+ {1}: You will have water breathing, aquatic creatures also become peaceful and"
                        + "\n the crown will be enchanted with aqua affinity."
                        + "\n\n+ {2}: You will have night vision."
                        + "\n",
                this.color("Devil", ChatFormatting.BLUE),
                this.color("Cthulhu", ChatFormatting.BLUE),
                this.color("Bat", ChatFormatting.BLUE)
        );
        this.page("upgrade2", () -> BookTextPageModel.create()
                .withTitle("Power Up Sequence")
                .withText(context().pageText()));

        // Continues the list from the upgrade page. The last bullet's four previous upgrades are
        // the three on the upgrade page plus the first one here.
        this.pageText("+ {0}: Enderman also become peaceful.\n\n"
                        + "+ {1} (Needs all four previous upgrades): Warden become peaceful and"
                        + "\n you are immune to blindness and darkness effects.\n",
                this.color("Upgraded Headless Ratman", ChatFormatting.BLUE),
                this.color("Warden Upgraded Beholder", ChatFormatting.BLUE)
        );
        this.page("enchant", () -> BookTextPageModel.create()
                .withTitle("Enchanting")
                .withText(context().pageText()));
        // Same familiar-to-enchantment list as the Angelic Wings entry, with crown in place of
        // wings, so the two texts stay in step only if both are edited.
        this.pageText("After absorbing a familiar the crown receive the respective enchantment\n"
                        + " (can still enchant normally before):\n\n"
                        + "+ {0}: Unbreaking X"
                        + "\n\n+ {1}: Mending"
                        + "\n\n+ {2}: Protection, the level depends on how many limbs the familiar has"
                        + "\n",
                this.color("Blacksmith", ChatFormatting.BLUE),
                this.color("Dragon", ChatFormatting.BLUE),
                this.color("Guardian", ChatFormatting.BLUE)
        );
        this.page("partner", () -> BookTextPageModel.create()
                .withTitle("Royal couple")
                .withText(context().pageText()));
        // The line holding only a space and a backslash forces an extra markdown break, leaving a
        // gap before the second paragraph.
        this.pageText("Alternatively, you can gift a {0} with the {1}, this increase their combat abilities, making them truly useful.\n \\\n"
                        + " Also improve the potion time extension and now will increase the level of the effect.\n",
                this.color("Demonic Partner", ChatFormatting.DARK_PURPLE),
                this.itemLink(OccultismExtraSpiritsItems.DEMONIC_CROWN)
        );
    }
}
