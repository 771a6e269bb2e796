/*
 * Generates loot tables through the standard LootTableProvider, passing the required table keys
 * and sub-provider entries to it unchanged, but overrides the validation step so nothing is
 * checked after the tables are built.
 */
package com.quaririo.occultism_extra_spirits.datagen.loot;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.WritableRegistry;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.ValidationContext;

public class OccultismExtraSpiritsLootTableProvider  extends LootTableProvider {

    /**
     * Every argument goes straight to the parent; the sub-provider entries decide which tables are
     * written.
     */
    public OccultismExtraSpiritsLootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, requiredTables, subProviders, registries);
    }

    /**
     * With an empty body no problem is ever reported to the collector, so a table that names an
     * unknown entry or breaks a context rule is still written rather than ending the run with an
     * error.
     */
    @Override
    protected void validate(WritableRegistry<LootTable> writableregistry, ValidationContext validationcontext, ProblemReporter.Collector problemReporter) {
        // Loot table validation is skipped.
    }

}
