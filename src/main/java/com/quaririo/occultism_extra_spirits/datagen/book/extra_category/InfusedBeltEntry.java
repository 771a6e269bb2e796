/*
 * Generates the guide-book entry for the infused belt. generatePages registers four pages in this
 * order: a spotlight on the belt item, its ritual recipe, the effects that familiars give, and the
 * enchantments they give. The other overrides supply the entry's name, description, background,
 * icon and id. Each text page takes its text key from this.context() inside its page supplier, and
 * the pageText call right after it supplies the English text for that key, so each pageText must
 * stay directly after its own page call.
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
import com.klikli_dev.occultism.registry.OccultismItems;
import com.mojang.datafixers.util.Pair;

import net.minecraft.ChatFormatting;
import net.minecraft.world.item.crafting.Ingredient;

public class InfusedBeltEntry extends EntryProvider {

    /**
     * Same string that entryId returns; being public and static, other providers can name this
     * entry without an instance.
     */
    public static final String ENTRY_ID = "infused_belt";

    /**
     * The parent category provider goes to the base class, which places this entry in that
     * category.
     */
    public InfusedBeltEntry(CategoryProvider parent) {
        super(parent);
    }

    @Override
    protected void generatePages(){
        this.page("spotlight", () -> BookSpotlightPageModel.create()
                .withItem(Ingredient.of(OccultismExtraSpiritsItems.INFUSED_BELT))
                .withText(this.context().pageText()));

        // Placeholders are filled by argument position: {0} becomes the colored "Djinni", {1} the
        // satchel link and {2} the ender satchel link. A backslash before a newline forces a line
        // break in the rendered markdown, so "\\\n \\\n" leaves one blank line.
        pageText("This belt is a {0} wonderful armor piece, that combine the {1} and {2},\n"
                + " at the cost of ender satchel binding a player.\\\n \\\n Right-click open the satchel and shift-right-click your ender chest.\\\n Both keybinding still working.\n",
                color("Djinni", ChatFormatting.DARK_PURPLE),itemLink(OccultismItems.SATCHEL), itemLink(OccultismItems.ENDER_SATCHEL));

        // Shows the ritual recipe with id ritual/craft_infused_belt in this mod's namespace, so
        // the id must match that recipe's path. The page has no text, so no pageText follows it.
        this.page("ritual", () -> BookRitualRecipePageModel.create()
                .withRecipeId1(this.modLoc("ritual/craft_infused_belt")));

        //3 page text -----------------------------------------------------------------------------------------

        this.page("upgrade", () -> BookTextPageModel.create()
                .withTitle("Power Up")
                .withText(this.context().pageText()));

        // Text for the "upgrade" page. The four colored familiar names fill {0} through {3} in the
        // order given, and each "\n\n" puts a blank line between the bonuses.
        pageText("After absorbing a familiar you receive the respective improvements when equip the belt:\n\n"
                        + "+ {0}: You will have haste.\n\n"
                        + "+ {1}: You will have resistance.\n\n"
                        + "+ {2}: You will have regeneration.\n\n"
                        + "+ {3}: You will have strength.\n\n"
                        + "All effects receive extra power when using other armors piece from this set.\n",
                color("Beaver", ChatFormatting.BLUE),color("Shub Niggurath", ChatFormatting.BLUE),color("Upgraded fairy", ChatFormatting.BLUE),color("Full size Chimera", ChatFormatting.BLUE));

        //4 page text -----------------------------------------------------------------------------------------

        this.page("enchant", () -> BookTextPageModel.create()
                .withTitle("Enchanting")
                .withText(this.context().pageText()));

        // Text for the "enchant" page. The three colored names fill {0} to {2}, one per
        // enchantment line.
        pageText("After absorbing a familiar the crown receive the respective enchantment\n"
                        + " (can still enchant normally before):\n\n"
                        + "+ {0}: Unbreaking X\n\n"
                        + "+ {1}: Mending\n\n"
                        + "+ {2}: Protection, the level depends on how many limbs the familiar has\n",
                color("Blacksmith", ChatFormatting.BLUE),color("Dragon", ChatFormatting.BLUE),color("Guardian", ChatFormatting.BLUE));

    }

    @Override
    protected String entryName() {
        return "Infused Belt";
    }

    @Override
    protected String entryDescription() {
        return "Utility belt to hold my satchels";
    }

    @Override
    protected Pair<Integer, Integer> entryBackground() {
        return EntryBackground.DEFAULT;
    }

    @Override
    protected BookIconModel entryIcon() {
        // The belt item is the icon, matching the item on the spotlight page.
        return BookIconModel.create(OccultismExtraSpiritsItems.INFUSED_BELT);
    }

    @Override
    protected String entryId() {
        return ENTRY_ID;
    }

}
