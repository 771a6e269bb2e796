// Stand-in for NeoForge's BlockStateProvider: no states can be added, so it writes nothing.
package net.neoforged.neoforge.client.model.generators;

import java.util.concurrent.CompletableFuture;
import net.minecraft.data.*;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper helper) {
    }

    protected abstract void registerStatesAndModels();
    public CompletableFuture<?> run(CachedOutput cache) { registerStatesAndModels(); return DONE; }
}
