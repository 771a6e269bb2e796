/*
 * Builds one book entry through the Modonomicon datagen API. The id, name, description, background
 * and icon methods give the entry's metadata, and generatePages lays out its pages in reading
 * order. Each page call opens a page under an id, and the pageText call right after it writes the
 * English text under the lang key that the page's context().pageText() names. A text page and its
 * pageText call must therefore stay together and in that order. The two ritual pages point at
 * recipe ids in this mod's namespace, which must match existing ritual recipes.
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
 * Book entry for the unbreakable ritual: the bedrock gem cluster it consumes, the ritual that
 * forges the gem, and the ritual itself.
 */
public class UnbreakableEntry extends EntryProvider {

    /**
     * Returned by entryId; public so the entry can be referred to by id from outside this class.
     */
    public static final String ENTRY_ID = "unbreakable";

    public UnbreakableEntry(CategoryProvider parent) {
        super(parent);
    }

    @Override
    protected String entryId() { return ENTRY_ID; }

    @Override
    protected String entryName() {
        return "Infuse with Unbreakable";
    }

    @Override
    protected String entryDescription() {
        return "Forever and ever";
    }

    @Override
    protected Pair<Integer, Integer> entryBackground() {
        return EntryBackground.DEFAULT;
    }

    @Override
    protected BookIconModel entryIcon() {
        return BookIconModel.create(OccultismExtraSpiritsItems.BEDROCK_GEM_CLUSTER);
    }

    @Override
    protected void generatePages() {
        // A spotlight page showing the gem cluster, with its text taken from the pageText call
        // that follows.
        this.page("spotlight", () -> BookSpotlightPageModel.create()
                .withItem(Ingredient.of(OccultismExtraSpiritsItems.BEDROCK_GEM_CLUSTER))
                .withText(context().pageText()));
        // {0} and {1} are filled with the arguments in order: first the coloured spirit name, then
        // a link to the gem cluster item.
        this.pageText("{0} will forge a {1}, which can make an item unbreakable.\n",
                this.color("Eldritch Spirits", ChatFormatting.DARK_PURPLE),
                this.itemLink(OccultismExtraSpiritsItems.BEDROCK_GEM_CLUSTER)
        );
        // modLoc places the recipe id in this mod's namespace; the page shows the ritual that
        // forges the gem.
        this.page("gem_ritual", () -> BookRitualRecipePageModel.create()
                .withRecipeId1(modLoc("ritual/misc_bedrock_gem_cluster")));

        this.page("infusion", () -> BookTextPageModel.create()
                .withTitle("Unbreakable")
                .withText(context().pageText()));
        // The ritual's activation item is the durability enchantable tag, so any item that takes
        // durability enchantments can be infused.
        this.pageText("{0} will infuse the activation item to make it unbreakable.\\\n"
                        + " Any item that can be enchanted with Unbreaking can be infused, and a {1} is consumed.\n",
                this.color("Eldritch Spirits", ChatFormatting.DARK_PURPLE),
                this.itemLink(OccultismExtraSpiritsItems.BEDROCK_GEM_CLUSTER)
        );
        // The final page shows the unbreakable ritual recipe itself.
        this.page("ritual", () -> BookRitualRecipePageModel.create()
                .withRecipeId1(modLoc("ritual/misc_unbreakable")));
    }
}
