// Stand-in base of Modonomicon's datagen models: the JSON they write.
package com.klikli_dev.modonomicon.api.datagen.book;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public abstract class JsonModel<T extends JsonModel<T>> {
    protected final JsonObject json = new JsonObject();

    @SuppressWarnings("unchecked")
    public T set(String key, Object value) {
        json.add(key, switch (value) {
            case JsonElement e -> e;
            case Number n -> new JsonPrimitive(n);
            case Boolean b -> new JsonPrimitive(b);
            default -> new JsonPrimitive(value.toString());
        });
        return (T) this;
    }

    public JsonObject toJson() {
        return json;
    }
}
