// Stand-in for Minecraft's CachedOutput: writes pretty JSON, each path once.
package net.minecraft.data;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;

public class CachedOutput {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final Set<Path> written = new HashSet<>();

    /**
     * Always rewrites the file; Minecraft's output skips files whose content hash is unchanged.
     */
    public void writeJson(Path path, JsonElement json) {
        if (!written.add(path)) throw new IllegalStateException("Duplicate data file " + path);
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(json) + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
