// Stand-in for NeoForge's GatherDataEvent: asks mods for their data providers.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class GatherDataEvent extends Event implements IModBusEvent {
    private final DataGenerator generator;
    private final ExistingFileHelper helper;
    private final CompletableFuture<HolderLookup.Provider> lookup;

    public GatherDataEvent(DataGenerator generator, ExistingFileHelper helper, CompletableFuture<HolderLookup.Provider> lookup) {
        this.generator = generator;
        this.helper = helper;
        this.lookup = lookup;
    }

    public DataGenerator getGenerator() { return generator; }
    public ExistingFileHelper getExistingFileHelper() { return helper; }
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookup; }
    /**
     * Always true here, as is includeClient; NeoForge answers both from the data run's server and
     * client flags.
     */
    public boolean includeServer() { return true; }
    public boolean includeClient() { return true; }
}
