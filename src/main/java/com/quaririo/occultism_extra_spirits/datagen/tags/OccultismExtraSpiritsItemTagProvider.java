/*
 * Generates item tags that slot the mod's equipment into Curios slots, Occultism tags, and vanilla
 * armor, enchanting, and piglin tags. It also builds the golden hand drop tag from vanilla gold
 * items plus optional common and Mekanism gold tags. Those tags are added with addOptionalTag, so
 * a pack without them still loads. The block tag lookup given to the constructor goes to the
 * parent, as ItemTagsProvider requires, even though no block tags are copied here.
 */
package com.quaririo.occultism_extra_spirits.datagen.tags;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsTags;
import com.klikli_dev.occultism.registry.OccultismItems;
import com.klikli_dev.occultism.registry.OccultismTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OccultismExtraSpiritsItemTagProvider extends ItemTagsProvider {

    public OccultismExtraSpiritsItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagsProvider.TagLookup<Block>> blockTagLookup, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, blockTagLookup, "occultism_extra_spirits", existingFileHelper);
    }

    @Override
    protected void addTags(@NotNull HolderLookup.Provider provider) {

        // Each Curios tag names one slot and gets one item, which places each piece of equipment
        // in its matching slot.
        tag(OccultismTags.makeItemTag(ResourceLocation.fromNamespaceAndPath("curios", "hands")))
                .add(OccultismExtraSpiritsItems.GOLDEN_HAND.asItem());
        tag(OccultismTags.makeItemTag(ResourceLocation.fromNamespaceAndPath("curios", "necklace")))
                .add(OccultismExtraSpiritsItems.AMULET_OF_ARROGANCE.get());
        tag(OccultismTags.makeItemTag(ResourceLocation.fromNamespaceAndPath("curios", "head")))
                .add(OccultismExtraSpiritsItems.DEMONIC_CROWN.get());
        tag(OccultismTags.makeItemTag(ResourceLocation.fromNamespaceAndPath("curios", "belt")))
                .add(OccultismExtraSpiritsItems.INFUSED_BELT.get());
        tag(OccultismTags.makeItemTag(ResourceLocation.fromNamespaceAndPath("curios", "feet")))
                .add(OccultismExtraSpiritsItems.VENTI_SANDALS.get());

        // Tagging the celestial book lets Occultism treat it as a book that can be emptied.
        tag(OccultismTags.Items.BOOKS_FOR_EMPTY)
                .add(OccultismExtraSpiritsItems.BOOK_OF_CONTROLLING_CELESTIAL.get());

        // The forbidden knife is added both to the general knife tag and to the iesnium knife tag,
        // so it matches either check.
        tag(OccultismTags.Items.TOOLS_KNIFE)
                .add(OccultismExtraSpiritsItems.FORBIDDEN_BUTCHER_KNIFE.get());

        tag(OccultismTags.Items.TOOLS_KNIFE_IESNIUM)
                .add(OccultismExtraSpiritsItems.FORBIDDEN_BUTCHER_KNIFE.get());

        tag(OccultismTags.Items.ELYTRA)
                .add(OccultismExtraSpiritsItems.ANGELIC_WINGS.get());

        tag(OccultismTags.Items.BOOKS)
                .add(OccultismExtraSpiritsItems.ENCYCLOPEDIA_OF_SPIRITS.get());

        tag(OccultismTags.Items.MANUALS)
                .add(OccultismExtraSpiritsItems.ENCYCLOPEDIA_OF_SPIRITS.get());

        // Both of the mod's books can be placed in bookshelves, and the encyclopedia is also
        // listed in Occultism's books and manuals tags above.
        tag(ItemTags.BOOKSHELF_BOOKS)
                .add(OccultismExtraSpiritsItems.ENCYCLOPEDIA_OF_SPIRITS.get())
                .add(OccultismExtraSpiritsItems.BOOK_OF_CONTROLLING_CELESTIAL.get());

        tag(ItemTags.COMPASSES)
                .add(OccultismExtraSpiritsItems.DESTINY_COMPASS.asItem());

        // Occultism's goggles are added to these vanilla tags alongside the mod's own gear. Each
        // armor-slot tag below pairs an item with the body slot it matches its Curios slot to.
        tag(ItemTags.DURABILITY_ENCHANTABLE)
                .add(OccultismItems.OTHERWORLD_GOGGLES.get())
                .add(OccultismExtraSpiritsItems.DEMONIC_CROWN.asItem())
                .add(OccultismExtraSpiritsItems.VENTI_SANDALS.asItem())
                .add(OccultismExtraSpiritsItems.INFUSED_BELT.asItem())
                .add(OccultismExtraSpiritsItems.ANGELIC_WINGS.asItem())
                .add(OccultismExtraSpiritsItems.FORBIDDEN_BUTCHER_KNIFE.asItem());

        tag(ItemTags.HEAD_ARMOR)
                .add(OccultismItems.OTHERWORLD_GOGGLES.get())
                .add(OccultismExtraSpiritsItems.DEMONIC_CROWN.asItem());

        tag(ItemTags.CHEST_ARMOR)
                .add(OccultismExtraSpiritsItems.ANGELIC_WINGS.asItem());

        tag(ItemTags.LEG_ARMOR)
                .add(OccultismExtraSpiritsItems.INFUSED_BELT.asItem());

        tag(ItemTags.FOOT_ARMOR)
                .add(OccultismExtraSpiritsItems.VENTI_SANDALS.asItem());

        // Armor enchantability covers the goggles and four of the mod's wearables, but not the
        // knife, which gets only durability enchanting.
        tag(ItemTags.ARMOR_ENCHANTABLE)
                .add(OccultismItems.OTHERWORLD_GOGGLES.get())
                .add(OccultismExtraSpiritsItems.DEMONIC_CROWN.asItem())
                .add(OccultismExtraSpiritsItems.VENTI_SANDALS.asItem())
                .add(OccultismExtraSpiritsItems.INFUSED_BELT.asItem())
                .add(OccultismExtraSpiritsItems.ANGELIC_WINGS.asItem());

        tag(ItemTags.FREEZE_IMMUNE_WEARABLES)
                .add(OccultismExtraSpiritsItems.DEMONIC_CROWN.asItem())
                .add(OccultismExtraSpiritsItems.VENTI_SANDALS.asItem())
                .add(OccultismExtraSpiritsItems.INFUSED_BELT.asItem())
                .add(OccultismExtraSpiritsItems.ANGELIC_WINGS.asItem());

        // Seven of the mod's items are piglin-loved, including the knife, amulet, and golden hand,
        // which appear in no armor tag.
        tag(ItemTags.PIGLIN_LOVED)
                .add(OccultismExtraSpiritsItems.DEMONIC_CROWN.asItem())
                .add(OccultismExtraSpiritsItems.VENTI_SANDALS.asItem())
                .add(OccultismExtraSpiritsItems.INFUSED_BELT.asItem())
                .add(OccultismExtraSpiritsItems.ANGELIC_WINGS.asItem())
                .add(OccultismExtraSpiritsItems.FORBIDDEN_BUTCHER_KNIFE.asItem())
                .add(OccultismExtraSpiritsItems.AMULET_OF_ARROGANCE.asItem())
                .add(OccultismExtraSpiritsItems.GOLDEN_HAND.asItem());

        //occultism_extra_spirits tags
        tag(OccultismExtraSpiritsTags.Items.GOLDEN_HAND_DROPS)
                .add(Items.GOLD_ORE)
                .add(Items.DEEPSLATE_GOLD_ORE)
                .add(Items.NETHER_GOLD_ORE)
                .add(Items.RAW_GOLD)
                .add(Items.GOLD_INGOT)
                .add(Items.RAW_GOLD_BLOCK)
                .add(Items.GOLD_BLOCK)
                .add(Items.GLISTERING_MELON_SLICE)
                .add(Items.GOLDEN_CARROT)
                .add(Items.GOLDEN_APPLE)
                .add(Items.ENCHANTED_GOLDEN_APPLE)
                .add(Items.GOLD_NUGGET)
                .addOptionalTag(OccultismTags.makeItemTag(ResourceLocation.fromNamespaceAndPath("c", "rods/gold")))
                .addOptionalTag(OccultismTags.makeItemTag(ResourceLocation.fromNamespaceAndPath("c", "plates/gold")))
                .addOptionalTag(OccultismTags.makeItemTag(ResourceLocation.fromNamespaceAndPath("c", "gears/gold")))
                .addOptionalTag(OccultismTags.makeItemTag(ResourceLocation.fromNamespaceAndPath("c", "crystals/gold")))
                .addOptionalTag(OccultismTags.makeItemTag(ResourceLocation.fromNamespaceAndPath("c", "shards/gold")))
                .addOptionalTag(OccultismTags.makeItemTag(ResourceLocation.fromNamespaceAndPath("c", "clumps/gold")))
                .addOptionalTag(OccultismTags.makeItemTag(ResourceLocation.fromNamespaceAndPath("c", "dirty_dusts/gold")))
                .addOptionalTag(OccultismTags.makeItemTag(ResourceLocation.fromNamespaceAndPath("c", "dusts/gold")))
                .addOptionalTag(OccultismTags.makeItemTag(ResourceLocation.fromNamespaceAndPath("c", "tiny_dusts/gold")))
                .addOptionalTag(OccultismTags.makeItemTag(ResourceLocation.fromNamespaceAndPath("mekanism", "enriched/gold")));
    }
}
