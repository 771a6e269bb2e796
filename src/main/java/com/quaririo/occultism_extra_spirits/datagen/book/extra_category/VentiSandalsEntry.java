/*
 * Generates the book entry for the venti sandals, in the same four-page order as the infused belt:
 * spotlight on the item, the ritual recipe, the effects from upgraded familiars, and the
 * enchantments from familiars. Each page's text key is taken from this.context() inside its
 * supplier. The pageText right after it fills that key, which ties each text block to the page
 * above it.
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

public class VentiSandalsEntry extends EntryProvider {

    public static final String ENTRY_ID = "venti_sandals";

    public VentiSandalsEntry(CategoryProvider parent) {
        super(parent);
    }

    @Override
    protected void generatePages(){
        this.page("spotlight", () -> BookSpotlightPageModel.create()
                .withItem(Ingredient.of(OccultismExtraSpiritsItems.VENTI_SANDALS))
                .withText(this.context().pageText()));
        pageText("This sandal is an {0} wonderful amor piece, initially it only negates fall damage, cancels farmland trample\n"
                        + " and allows you to double jump while flying with [](item://minecraft:elytra) if you have the effect.\\\n This item''s true power is to absorb {1} to imbue them with its powers. Check out the next pages.\n"
                ,color("Afrit", ChatFormatting.DARK_PURPLE),color("familiars", ChatFormatting.DARK_PURPLE));

        //2 page ------------------------------------------------------------------------------------------

        this.page("ritual", () -> BookRitualRecipePageModel.create()
                .withRecipeId1(this.modLoc("ritual/craft_venti_sandals")));

        //3 page text -----------------------------------------------------------------------------------------

        this.page("upgrade", () -> BookTextPageModel.create()
                .withTitle("Power Up")
                .withText(this.context().pageText()));

        // A placeholder can be used more than once: {3} appears twice, and both times it becomes
        // the fourth argument, the demonic crown link, while {0} to {2} take the three colored
        // names. The double asterisks render "upgraded" in bold.
        pageText("After absorbing an **upgraded** familiar you receive the respective improvements when equip the sandals:\n\n"
                        + "+ {0}: You will have a stack of large jumps. (Infinity when using {3})\n\n"
                        + "+ {1}: You will have extra speed and step assist.\n\n"
                        + "+ {2}: You gain 30%% to dodge attacks. (+10%% when using {3})\n",
                color("Drikwing", ChatFormatting.BLUE),color("Deer", ChatFormatting.BLUE),color("Mummy", ChatFormatting.BLUE), itemLink(OccultismExtraSpiritsItems.DEMONIC_CROWN));

        //4 page text -----------------------------------------------------------------------------------------

        this.page("enchant", () -> BookTextPageModel.create()
                .withTitle("Enchanting")
                .withText(this.context().pageText()));

        // Same enchantment list as the belt entry. The three colored names fill {0} to {2}.
        pageText("After absorbing a familiar the sandals receive the respective enchantment\n"
                        + " (can still enchant normally before):\n\n"
                        + "+ {0}: Unbreaking X\n\n"
                        + "+ {1}: Mending\n\n"
                        + "+ {2}: Protection, the level depends on how many limbs the familiar has\n",
                color("Blacksmith", ChatFormatting.BLUE),color("Dragon", ChatFormatting.BLUE),color("Guardian", ChatFormatting.BLUE));

    }

    @Override
    protected String entryName() {
        return "Venti Sandals";
    }

    @Override
    protected String entryDescription() {
        return "Wind Powered";
    }

    @Override
    protected Pair<Integer, Integer> entryBackground() {
        return EntryBackground.DEFAULT;
    }

    @Override
    protected BookIconModel entryIcon() {
        // The sandals item is the icon, matching the spotlight page.
        return BookIconModel.create(OccultismExtraSpiritsItems.VENTI_SANDALS);
    }

    @Override
    protected String entryId() {
        return ENTRY_ID;
    }

}
