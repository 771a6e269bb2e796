// Stand-in for FML's mod loading: builds each mod's bus and container, constructs the @Mod classes, registers their
// @EventBusSubscriber classes, then fires the registration, setup and (on the client) client events in the loader's order.
package net.neoforged.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.server.Bootstrap;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    private static final Map<ModContainer, IEventBus> MODS = new LinkedHashMap<>();

    private ModLoader() {
    }

    /** Loads the given @Mod classes, dependencies first, once per JVM; returns each mod's container and bus. */
    public static synchronized Map<ModContainer, IEventBus> load(Dist dist, Class<?>... modClasses) {
        if (!MODS.isEmpty()) {
            return MODS;
        }
        FMLEnvironment.dist = dist;
        Bootstrap.bootStrap();
        for (Class<?> modClass : modClasses) {
            String modId = modClass.getAnnotation(Mod.class).value();
            IEventBus bus = BusBuilder.builder().markerType(IModBusEvent.class).build();
            ModContainer container = new ModContainer(modId);
            ModList.get().add(modId);
            MODS.put(container, bus);
            try {
                // Only a public constructor taking exactly (IEventBus, ModContainer) is found
                // here; FML also accepts other parameter lists, such as one with Dist.
                modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, container);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Failed to construct mod " + modId, e);
            }
            for (Class<?> subscriber : subscribers(modClass, modId, dist)) {
                boolean modBus = subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD;
                (modBus ? bus : NeoForge.EVENT_BUS).register(subscriber);
            }
        }
        BuiltInRegistries.REGISTRY.stream().toList().forEach(registry -> post(new RegisterEvent(registry)));
        post(new RegisterCapabilitiesEvent());
        post(new RegisterPayloadHandlersEvent());
        post(new EntityAttributeCreationEvent());
        post(new FMLCommonSetupEvent());
        if (dist.isClient()) {
            post(new FMLClientSetupEvent());
            post(new EntityRenderersEvent.RegisterRenderers());
            post(new EntityRenderersEvent.AddLayers());
            post(new RegisterColorHandlersEvent.Block());
            post(new RegisterColorHandlersEvent.Item());
        }
        return MODS;
    }

    /** The data run: every mod's GatherDataEvent fills one generator, which then writes into the output folder. */
    public static void runData(Path output) {
        DataGenerator generator = new DataGenerator(output);
        CompletableFuture<HolderLookup.Provider> lookup = CompletableFuture.completedFuture(RegistryAccess.BUILT_IN);
        post(new GatherDataEvent(generator, new ExistingFileHelper(), lookup));
        generator.run();
    }

    private static void post(Event event) {
        MODS.values().forEach(bus -> bus.post(event));
    }

    /** The @EventBusSubscriber classes of this mod and side, found in the mod's own package of its jar or folder. */
    private static List<Class<?>> subscribers(Class<?> modClass, String modId, Dist dist) {
        String packagePath = modClass.getPackageName().replace('.', '/');
        List<Class<?>> found = new ArrayList<>();
        try {
            Path location = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
            FileSystem jar = Files.isDirectory(location) ? null : FileSystems.newFileSystem(location);
            Path root = jar == null ? location : jar.getPath("/");
            try (Stream<Path> files = Files.walk(root.resolve(packagePath))) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace('/', '.').replace(".class", "");
                    Class<?> type = Class.forName(name, false, modClass.getClassLoader());
                    EventBusSubscriber annotation = type.getAnnotation(EventBusSubscriber.class);
                    // A subscriber left with the default empty modid is skipped here, whereas FML
                    // gives it to the mod declared in the same file.
                    if (annotation != null && annotation.modid().equals(modId) && Arrays.asList(annotation.value()).contains(dist)) {
                        found.add(type);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }
}
