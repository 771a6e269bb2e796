package com.quaririo.occultism_extra_spirits;

import com.klikli_dev.occultism.Occultism;

import java.nio.file.Path;

import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * The start example: the loader's part, through the loader stand-in, then a listing of what was registered.
 * With the argument "data" it runs the data generators into src/generated/resources instead.
 */
public class Example {
    public static void load() {
        // Occultism is loaded before this mod, both for the client side.
        ModLoader.load(Dist.CLIENT, Occultism.class, OccultismExtraSpirits.class);
    }

    public static void main(String[] args) {
        load();
        // With "data" the generated resources are written and the listing is skipped.
        if (args.length > 0 && args[0].equals("data")) {
            ModLoader.runData(Path.of("src/generated/resources"));
            return;
        }
        // Only ids in this mod's namespace are printed, for every registry.
        BuiltInRegistries.REGISTRY.forEach(registry -> registry.keySet().stream()
                .filter(id -> id.getNamespace().equals(OccultismExtraSpirits.MODID))
                .forEach(id -> System.out.println(registry.key().location() + " " + id)));
        PayloadRegistrar.TO_SERVER.keySet().forEach(id -> System.out.println("payload " + id));
        // Prints each loaded mod's config types.
        ModLoader.load(Dist.CLIENT).forEach((container, bus) -> container.getConfigs()
                .forEach(config -> System.out.println("config " + container.getModId() + " " + config.type())));
    }
}
