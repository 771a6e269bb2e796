// Stand-in for Occultism's blocks: only their items.
package com.klikli_dev.occultism.registry;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;

public interface OccultismBlocks {
    DeferredItem<Item> SPIRIT_ATTUNED_CRYSTAL = OccultismItems.SPIRIT_ATTUNED_CRYSTAL;
    DeferredItem<Item> ENTITY_WORMHOLE = OccultismItems.ENTITY_WORMHOLE;
}
