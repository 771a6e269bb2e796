// Stand-in for Minecraft's MutableComponent: a literal or a translation key with its arguments.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    public static final Codec<Component> CODEC = Codec.of(MutableComponent::toJson, MutableComponent::fromJson);
    private final String text;
    private final String key;
    private final Object[] args;

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    /** Styles only change how the text is drawn, which is the host's. */
    public MutableComponent withStyle(ChatFormatting... formats) {
        // Formats are ignored and the component comes back unchanged in this stub, unlike
        // Minecraft, where withStyle applies them to the component's style.
        return this;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String getString() {
        if (key == null) {
            return text;
        }
        Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
        String pattern = Language.getInstance().getOrDefault(key);
        try {
            return String.format(pattern, shown);
        } catch (java.util.IllegalFormatException e) {
            return pattern;
        }
    }

    private static JsonElement toJson(Component component) {
        JsonObject json = new JsonObject();
        MutableComponent c = (MutableComponent) component;
        if (c.key == null) {
            json.addProperty("text", c.text);
        } else {
            json.addProperty("translate", c.key);
            if (c.args.length > 0) {
                JsonArray with = new JsonArray();
                Arrays.stream(c.args).forEach(a -> with.add(a instanceof Component arg ? toJson(arg) : new com.google.gson.JsonPrimitive(String.valueOf(a))));
                json.add("with", with);
            }
        }
        return json;
    }

    private static Component fromJson(JsonElement json) {
        if (json.isJsonPrimitive()) {
            return Component.literal(json.getAsString());
        }
        JsonObject object = json.getAsJsonObject();
        if (object.has("translate")) {
            List<Object> with = new ArrayList<>();
            if (object.has("with")) {
                object.getAsJsonArray("with").forEach(a -> with.add(fromJson(a)));
            }
            return Component.translatable(object.get("translate").getAsString(), with.toArray());
        }
        return Component.literal(object.get("text").getAsString());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent c && Objects.equals(text, c.text) && Objects.equals(key, c.key) && Arrays.equals(args, c.args);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, key, Arrays.hashCode(args));
    }

    @Override
    public String toString() {
        return key == null ? "literal{" + text + "}" : "translation{key='" + key + "', args=" + Arrays.toString(args) + "}";
    }
}
