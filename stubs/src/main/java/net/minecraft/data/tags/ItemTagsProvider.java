// Stand-in for Minecraft's ItemTagsProvider.
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
    /**
     * Ignores blockTags, which Minecraft uses to copy block tags into item tags.
     */
    protected ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, CompletableFuture<TagLookup<Block>> blockTags, String modId, ExistingFileHelper helper) {
        super(output, Registries.ITEM, lookup, modId, helper);
    }
}
