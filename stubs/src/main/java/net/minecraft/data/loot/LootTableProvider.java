// Stand-in for Minecraft's LootTableProvider: checks the required tables; no sub-providers.
package net.minecraft.data.loot;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.level.storage.loot.*;

public class LootTableProvider implements DataProvider {
    private final Set<ResourceKey<LootTable>> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    public CompletableFuture<?> run(CachedOutput cache) {
        ProblemReporter.Collector problems = new ProblemReporter.Collector();
        subProviders.forEach(s -> problems.report("Sub-providers are not supported"));
        // The registry is new and empty, so any required table counts as missing and makes run
        // throw; Minecraft fills it from the sub-providers first.
        validate(new MappedRegistry<>(Registries.LOOT_TABLE), new ValidationContext(problems), problems);
        if (!problems.get().isEmpty()) throw new IllegalStateException("Loot tables: " + problems.get());
        return DONE;
    }

    protected void validate(WritableRegistry<LootTable> registry, ValidationContext context, ProblemReporter.Collector problems) {
        requiredTables.stream().filter(k -> !registry.containsKey(k.location())).forEach(k -> problems.report("Missing " + k.location()));
    }

    public record SubProviderEntry(Supplier<?> provider) {
    }
}
