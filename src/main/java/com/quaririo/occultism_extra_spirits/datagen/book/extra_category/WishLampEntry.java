/*
 * Generates the wish lamp's book entry: a spotlight on the lamp and its ritual recipe, then six
 * wishing-recipe pages. Each wishing page pairs a recipe id under "wishing/" with a text
 * describing the granted item. Pages appear in the order of their page calls, and each page's text
 * key comes from this.context() inside its supplier, filled by the pageText call directly after
 * it. Unlike the other entries here, it uses the CATEGORY_START background.
 */
package com.quaririo.occultism_extra_spirits.datagen.book.extra_category;

import com.quaririo.occultism_extra_spirits.integration.modonomicon.pages.BookWishingRecipePageModel;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.klikli_dev.modonomicon.api.datagen.CategoryProvider;
import com.klikli_dev.modonomicon.api.datagen.EntryBackground;
import com.klikli_dev.modonomicon.api.datagen.EntryProvider;
import com.klikli_dev.modonomicon.api.datagen.book.BookIconModel;
import com.klikli_dev.modonomicon.api.datagen.book.page.BookSpotlightPageModel;
import com.klikli_dev.occultism.integration.modonomicon.pages.BookRitualRecipePageModel;
import com.klikli_dev.occultism.registry.OccultismBlocks;
import com.klikli_dev.occultism.registry.OccultismItems;
import com.mojang.datafixers.util.Pair;

import net.minecraft.ChatFormatting;
import net.minecraft.world.item.crafting.Ingredient;

public class WishLampEntry extends EntryProvider {

    public static final String ENTRY_ID = "wish_lamp";

    public WishLampEntry(CategoryProvider parent) {
        super(parent);
    }

    @Override
    protected void generatePages(){
        this.page("spotlight", () -> BookSpotlightPageModel.create()
                .withItem(Ingredient.of(OccultismExtraSpiritsItems.WISH_LAMP))
                .withText(this.context().pageText()));
        // Only one argument is passed, so only {0} appears, as the colored "Celestial".
        pageText("This lamp is a {0} prison, the greater spirit confined within will grant powerful wishes.\n"
                        + " To charge it, use the lamp to capture a nearly dead celestial, after which you can make a wish.\n"
                        + " Hold the lamp in your main hand and an item that represents your wish in your off-hand.\n"
                        + " See possibilities in next pages.\n"
                ,color("Celestial", ChatFormatting.DARK_PURPLE));

        //2 page------------------------------------------------------------------------------------------

        this.page("ritual", () -> BookRitualRecipePageModel.create()
                .withRecipeId1(this.modLoc("ritual/misc_wish_lamp")));

        //3 page text -----------------------------------------------------------------------------------------

        this.page("wish_shield", () -> BookWishingRecipePageModel.create()
                .withRecipeId1(this.modLoc("wishing/amulet_of_arrogance"))
                .withText(this.context().pageText())
        );

        // Text for the "wish_shield" page, whose recipe id is wishing/amulet_of_arrogance. {0} is
        // "1 million" in gold, and {1} links the forbidden butcher knife, which has its own page
        // further on.
        pageText("Use this item on spirits to absorb their forces. Once charged and equipped, it will defend you\n"
                        + " from damage. Reaching {0} accumulated defense will give you a special effect for the {1}.\n"
                ,color("1 million", ChatFormatting.GOLD), itemLink(OccultismExtraSpiritsItems.FORBIDDEN_BUTCHER_KNIFE));

        //4 Page text------------------------------------------------------------------------------------------

        this.page("wish_book", () -> BookWishingRecipePageModel.create()
                .withRecipeId1(this.modLoc("wishing/book_of_controlling_celestial"))
                .withText(this.context().pageText())
        );

        // Four arguments fill {0} to {3`}: two colored spirit names, then links to the trinity gem
        // and the fragile soul gem. The "\\\n" at each line end forces the three sentences onto
        // separate lines.
        pageText("Used to tame a {0}, with this book you can finally have extremely fast workers.\\\n"
                        + "Hold a {1} in your off-hand and use both on {2} when their health is below 30%%.\\\n"
                        + "Note, only the gem is consumed, however, the spirit becomes a {3} if it dies.\n"
                ,color("Celestial Spirit", ChatFormatting.DARK_PURPLE),itemLink(OccultismItems.TRINITY_GEM_ITEM),color("Unbound Celestial", ChatFormatting.DARK_PURPLE),itemLink(OccultismItems.FRAGILE_SOUL_GEM_ITEM));

        //5th page -----------------------------------------------------------------------------------------

        this.page("wish_travel", () -> BookWishingRecipePageModel.create()
                .withRecipeId1(this.modLoc("wishing/destiny_compass"))
                .withText(this.context().pageText())
        );

        // The wormhole link comes from the blocks registry rather than the items one, and is
        // handed to itemLink as is.
        pageText("Use it to set a destination for this compass, any point in any dimension.\n"
                        + " Combined with {0}, it''s the perfect way to travel quickly to wherever you want.\n"
                ,itemLink(OccultismBlocks.ENTITY_WORMHOLE));

        //6th page -----------------------------------------------------------------------------------------

        this.page("wish_control", () -> BookWishingRecipePageModel.create()
                .withRecipeId1(this.modLoc("wishing/ethereal_rope"))
                .withText(this.context().pageText())
        );

        // Text for the "wish_control" page, which shows the ethereal rope recipe. {0} is the
        // colored "Spiritual Chain".
        pageText("Tie down a creature, paralyzing it for a few seconds with {0};\n"
                        + " doing so, however, will provide excellent protection for the target.\n"
                ,color("Spiritual Chain", ChatFormatting.DARK_PURPLE));

        //7th page --------------------------------------------------------------------------------------------

        this.page("wish_kill", () -> BookWishingRecipePageModel.create()
                .withRecipeId1(this.modLoc("wishing/forbidden_butcher_knife"))
                .withText(this.context().pageText())
        );

        // {0} links the plain butcher knife and {1} the demonic crown, the same crown item the
        // venti sandals text links.
        pageText("This blade is a special version of the {0}, besides being stronger, when used by a demon lord\n"
                        + " (have a {1} with all the improvements) it will defeat any enemy with just one blow,\n"
                        + " however it will cause damage to the bearer himself.\n"
                ,itemLink(OccultismItems.BUTCHER_KNIFE), itemLink(OccultismExtraSpiritsItems.DEMONIC_CROWN));

        //8th page ---------------------------------------------------------------------------------------------

        this.page("wish_rich", () -> BookWishingRecipePageModel.create()
                .withRecipeId1(this.modLoc("wishing/golden_hand"))
                .withText(this.context().pageText())
        );

        // Text for the last page of the entry. "\n \\\n" leaves a blank line before the familiar
        // note, and "**blacksmith upgraded**" renders in bold.
        pageText("Receive gold nuggets when hitting enemies and a special item upon defeat,\n"
                        + " also enhances Dragon''s Greed effect.\n \\\n Can absorb the {0} and {1} familiars need **blacksmith upgraded**.\n"
                ,color("Greedy", ChatFormatting.BLUE), color("Dragon", ChatFormatting.BLUE));
    }

    @Override
    protected String entryName() {
        return "Wish Lamps";
    }

    @Override
    protected String entryDescription() {
        return "I wish, I wish, with all my heart...";
    }

    @Override
    protected Pair<Integer, Integer> entryBackground() {
        // CATEGORY_START is a preset from the library's EntryBackground, used here in place of
        // DEFAULT.
        return EntryBackground.CATEGORY_START;
    }

    @Override
    protected BookIconModel entryIcon() {
        // The lamp item is the icon, matching the spotlight page.
        return BookIconModel.create(OccultismExtraSpiritsItems.WISH_LAMP);
    }

    @Override
    protected String entryId() {
        return ENTRY_ID;
    }
}
