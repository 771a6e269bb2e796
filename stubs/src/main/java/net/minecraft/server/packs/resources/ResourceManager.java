// Stand-in for Minecraft's ResourceManager: reads pack files (data/, assets/) from the classpath.
package net.minecraft.server.packs.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

/**
 * A static reader of the classpath here, while Minecraft's ResourceManager is an interface whose
 * instances read the packs that are loaded.
 */
public final class ResourceManager {
    private ResourceManager() {
    }

    /** Every classpath copy of one file, parsed as JSON. */
    public static List<JsonElement> readAll(String path) {
        List<JsonElement> result = new ArrayList<>();
        try {
            for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources(path))) {
                try (InputStream in = url.openStream()) {
                    result.add(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return result;
    }

    /** The JSON files below data/<namespace>/<folder>/ in every namespace, keyed "namespace:path/without/extension". */
    public static Map<String, JsonElement> listJson(String root, String folder) {
        Map<String, JsonElement> result = new TreeMap<>();
        try {
            for (URL url : Collections.list(ResourceManager.class.getClassLoader().getResources(root))) {
                if (url.getProtocol().equals("jar")) {
                    var jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (var entry : Collections.list(jar.entries())) {
                        add(result, entry.getName(), root, folder, () -> jar.getInputStream(entry));
                    }
                } else {
                    Path base = Path.of(url.toURI()).getParent();
                    try (Stream<Path> files = Files.walk(Path.of(url.toURI()))) {
                        for (Path file : files.filter(Files::isRegularFile).toList()) {
                            add(result, base.relativize(file).toString().replace('\\', '/'), root, folder, () -> Files.newInputStream(file));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    private interface Opener {
        InputStream open() throws IOException;
    }

    private static void add(Map<String, JsonElement> result, String name, String root, String folder, Opener opener) throws IOException {
        String[] parts = name.split("/", 4);
        if (parts.length == 4 && parts[0].equals(root) && parts[2].equals(folder) && name.endsWith(".json")) {
            try (InputStream in = opener.open()) {
                result.put(parts[1] + ":" + parts[3].substring(0, parts[3].length() - 5), JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
            }
        }
    }
}
