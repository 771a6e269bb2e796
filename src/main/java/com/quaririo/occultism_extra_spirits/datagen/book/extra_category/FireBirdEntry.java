/*
 * Generates the Wingnis familiar guide entry. It has an entity page for the fire bird listing what
 * it provides, the familiar ritual that summons it, and a titled text page on its upgrade
 * behaviour. Its icon is a texture file rather than an item.
 */
package com.quaririo.occultism_extra_spirits.datagen.book.extra_category;

import com.klikli_dev.modonomicon.api.datagen.CategoryProvider;
import com.klikli_dev.modonomicon.api.datagen.EntryBackground;
import com.klikli_dev.modonomicon.api.datagen.EntryProvider;
import com.klikli_dev.modonomicon.api.datagen.book.BookIconModel;
import com.klikli_dev.modonomicon.api.datagen.book.page.BookEntityPageModel;
import com.klikli_dev.modonomicon.api.datagen.book.page.BookTextPageModel;
import com.klikli_dev.occultism.integration.modonomicon.pages.BookRitualRecipePageModel;
import com.klikli_dev.occultism.registry.OccultismItems;
import com.mojang.datafixers.util.Pair;

import net.minecraft.ChatFormatting;
import net.minecraft.world.item.Items;

public class FireBirdEntry extends EntryProvider {

    public static final String ENTRY_ID = "fire_bird";

    public FireBirdEntry(CategoryProvider parent) {
        super(parent);
    }

    @Override
    protected String entryId() { return ENTRY_ID; }

    @Override
    protected String entryName() {
        return "Wingnis";
    }

    @Override
    protected String entryDescription() {
        return "Not a fenix";
    }

    @Override
    protected Pair<Integer, Integer> entryBackground() {
        return EntryBackground.DEFAULT;
    }

    @Override
    protected BookIconModel entryIcon() {
        // Path is built from ENTRY_ID, so it resolves to textures/gui/book/fire_bird.png in the
        // mod's namespace, and renaming the id means renaming that texture.
        return BookIconModel.create(this.modLoc("textures/gui/book/" + ENTRY_ID + ".png"));
    }

    @Override
    protected void generatePages() {
        this.page("fire_bird", () -> BookEntityPageModel.create()
                .withEntityId("occultism_extra_spirits:fire_bird")
                .withEntityName(context().pageTitle())
                .withText(context().pageText())
        );
        // Fills the entity name read by withEntityName on the page above.
        this.pageTitle("Wingnis");
        // Both placeholders become dark purple text naming the two benefits.
        this.pageText("**Provides:** {0} and {1}",
                this.color("Better Drikwing buffs", ChatFormatting.DARK_PURPLE),
                this.color("immunity to Levitation", ChatFormatting.DARK_PURPLE)
        );
        // Familiar ritual recipe id in the mod's namespace that summons the fire bird.
        this.page("ritual", () -> BookRitualRecipePageModel.create()
                .withRecipeId1(modLoc("ritual/familiar_fire_bird")));

        // Takes both title and text from context keys, so the pageTitle and pageText calls below
        // feed this page.
        this.page("description", () -> BookTextPageModel.create()
                .withTitle(context().pageTitle())
                .withText(context().pageText()));

        this.pageTitle("Become airplane");
        this.pageText("**Upgrade Behaviour**\\\n"
                        + " Change the multi-jump, jump boost and slow falling to elytra flight and fall immunity.\n",
                this.color("Wingnis", ChatFormatting.DARK_PURPLE),
                this.entryLink("Drikwing Familiar", "familiar_rituals", "familiar_otherworld_bird"),
                this.color("The Nether", ChatFormatting.DARK_PURPLE),
                this.itemLink(OccultismItems.AFRIT_ESSENCE),
                this.itemLink(Items.TOTEM_OF_UNDYING),
                this.itemLink(Items.ENCHANTED_GOLDEN_APPLE)
        );
    }
}
