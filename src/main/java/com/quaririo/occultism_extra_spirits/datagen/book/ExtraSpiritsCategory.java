/*
 * Defines the book's single category for Modonomicon data generation: its name, its wish-lamp
 * icon, its id, a grid that places entries, and the entries themselves. generateEntries builds
 * each entry from a letter that must appear in the grid returned by generateEntryMap, then links
 * it to a parent entry by id, which gives the category its tree shape.
 */
package com.quaririo.occultism_extra_spirits.datagen.book;

import com.quaririo.occultism_extra_spirits.datagen.ExtraSpiritsBookProvider;
import com.quaririo.occultism_extra_spirits.datagen.book.extra_category.AngelicWingsEntry;
import com.quaririo.occultism_extra_spirits.datagen.book.extra_category.CelestialEssenceEntry;
import com.quaririo.occultism_extra_spirits.datagen.book.extra_category.DemonicCrownEntry;
import com.quaririo.occultism_extra_spirits.datagen.book.extra_category.EndingEntry;
import com.quaririo.occultism_extra_spirits.datagen.book.extra_category.EssenceAccessorEntry;
import com.quaririo.occultism_extra_spirits.datagen.book.extra_category.FireBirdEntry;
import com.quaririo.occultism_extra_spirits.datagen.book.extra_category.InfusedBeltEntry;
import com.quaririo.occultism_extra_spirits.datagen.book.extra_category.OverviewEntry;
import com.quaririo.occultism_extra_spirits.datagen.book.extra_category.UnbreakableEntry;
import com.quaririo.occultism_extra_spirits.datagen.book.extra_category.VentiSandalsEntry;
import com.quaririo.occultism_extra_spirits.datagen.book.extra_category.WishLampEntry;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.klikli_dev.modonomicon.api.datagen.CategoryProvider;
import com.klikli_dev.modonomicon.api.datagen.book.BookEntryModel;
import com.klikli_dev.modonomicon.api.datagen.book.BookEntryParentModel;
import com.klikli_dev.modonomicon.api.datagen.book.BookIconModel;

public class ExtraSpiritsCategory extends CategoryProvider {
    /**
     * Public so other classes can refer to this category by the same id that categoryId returns.
     */
    public static final String CATEGORY_ID = "extra_spirits";

    public ExtraSpiritsCategory(ExtraSpiritsBookProvider parent) {
        super(parent);
    }

    @Override
    protected String categoryName() {
        return "Occultism: Extra Spirits";
    }

    @Override
    protected BookIconModel categoryIcon() {
        return BookIconModel.create(OccultismExtraSpiritsItems.WISH_LAMP);
    }

    @Override
    public String categoryId() {
        return CATEGORY_ID;
    }

    @Override
    protected String[] generateEntryMap() {
        // Each letter marks one entry's cell and underscores are empty. All eleven letters here
        // are used exactly once by generateEntries, so changing a letter here needs the same
        // change there.
        return new String[]{
                "___________________________",
                "___H_C_L_B_________________",
                "___________________________",
                "_o_________W_G_____________",
                "___________________________",
                "___F_A_U_E_________________",
                "___________________________",
        };
    }

    @Override
    protected void generateEntries() {
        // The overview is added first because every crafting, wild-type and special-item entry
        // below takes its id as parent.
        BookEntryModel overview = this.add(new OverviewEntry(this).generate('o'));

        // crafting
        BookEntryModel craftDemonicCrown = this.add(new DemonicCrownEntry(this).generate('H'));
        // Parent links point at overview.getId(), so these entries hang off the overview placed at
        // the far left of the grid.
        craftDemonicCrown.withParent(BookEntryParentModel.create(overview.getId()));
        BookEntryModel craftAngelicWings = this.add(new AngelicWingsEntry(this).generate('C'));
        craftAngelicWings.withParent(BookEntryParentModel.create(overview.getId()));
        BookEntryModel craftInfusedBelt = this.add(new InfusedBeltEntry(this).generate('L'));
        craftInfusedBelt.withParent(BookEntryParentModel.create(overview.getId()));
        BookEntryModel craftVentiSandals = this.add(new VentiSandalsEntry(this).generate('B'));
        craftVentiSandals.withParent(BookEntryParentModel.create(overview.getId()));
        BookEntryModel unbreakableRitual = this.add(new UnbreakableEntry(this).generate('U'));
        unbreakableRitual.withParent(BookEntryParentModel.create(overview.getId()));

        // wild-type
        BookEntryModel fireBird = this.add(new FireBirdEntry(this).generate('F'));
        // Wild-type entries share the overview as parent even though they sit in the bottom row of
        // the grid.
        fireBird.withParent(BookEntryParentModel.create(overview.getId()));
        BookEntryModel wildCelestial = this.add(new CelestialEssenceEntry(this).generate('E'));
        wildCelestial.withParent(BookEntryParentModel.create(overview.getId()));

        // special items
        BookEntryModel craftWishLamp = this.add(new WishLampEntry(this).generate('W'));
        craftWishLamp.withParent(BookEntryParentModel.create(overview.getId()));
        BookEntryModel craftEssenceAccessor = this.add(new EssenceAccessorEntry(this).generate('A'));
        craftEssenceAccessor.withParent(BookEntryParentModel.create(overview.getId()));

        // endings
        BookEntryModel ending = this.add(new EndingEntry(this).generate('G'));
        // The ending is the only entry not under the overview. Its parent is the wish lamp, whose
        // cell W sits just left of G in the same row, so the lamp entry must be added before this
        // one.
        ending.withParent(BookEntryParentModel.create(craftWishLamp.getId()));
    }
}
