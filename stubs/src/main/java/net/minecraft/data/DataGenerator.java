// Stand-in for Minecraft's DataGenerator: runs its providers in order.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.*;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path output) { this.output = new PackOutput(output); }
    public PackOutput getPackOutput() { return output; }
    public <T extends DataProvider> T addProvider(boolean run, T provider) { if (run) providers.add(provider); return provider; }

    // One output for the whole run: two providers writing the same file fail.
    public void run() { CachedOutput cache = new CachedOutput(); providers.forEach(p -> p.run(cache).join()); }
}
