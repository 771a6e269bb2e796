// Stand-in for Mojang's serialization Codec: encodes to and decodes from JSON through gson.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Codec here always works on gson JsonElement and signals bad input by throwing, unlike
 * DataFixerUpper's Codec, which works over any DynamicOps and returns failures in a DataResult;
 * its INT and LONG also differ, throwing ArithmeticException on a fraction such as 1.5 where
 * DataFixerUpper truncates it to 1.
 */
public interface Codec<A> {
    JsonElement encode(A value);

    A decode(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            @Override
            public JsonElement encode(A value) {
                return encoder.apply(value);
            }

            @Override
            public A decode(JsonElement json) {
                return decoder.apply(json);
            }
        };
    }

    private static JsonPrimitive primitive(JsonElement json, boolean number) {
        if (json == null || !json.isJsonPrimitive() || (number ? !json.getAsJsonPrimitive().isNumber() : json.getAsJsonPrimitive().isNumber())) {
            throw new IllegalArgumentException("Expected a " + (number ? "number" : "string or boolean") + " but got " + json);
        }
        return json.getAsJsonPrimitive();
    }

    Codec<Boolean> BOOL = of(JsonPrimitive::new, json -> primitive(json, false).getAsBoolean());
    Codec<Integer> INT = of(JsonPrimitive::new, json -> primitive(json, true).getAsBigDecimal().intValueExact());
    Codec<Long> LONG = of(JsonPrimitive::new, json -> primitive(json, true).getAsBigDecimal().longValueExact());
    Codec<Float> FLOAT = of(JsonPrimitive::new, json -> primitive(json, true).getAsFloat());
    Codec<Double> DOUBLE = of(JsonPrimitive::new, json -> primitive(json, true).getAsDouble());
    Codec<String> STRING = of(JsonPrimitive::new, json -> primitive(json, false).getAsString());

    static Codec<Integer> intRange(int min, int max) {
        Function<Integer, Integer> check = value -> {
            if (value < min || value > max) {
                throw new IllegalArgumentException("Value " + value + " outside of range [" + min + ", " + max + "]");
            }
            return value;
        };
        return of(value -> INT.encode(check.apply(value)), json -> check.apply(INT.decode(json)));
    }

    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of(value -> encode(from.apply(value)), json -> to.apply(decode(json)));
    }

    default Codec<List<A>> listOf() {
        return of(list -> {
            JsonArray array = new JsonArray();
            list.forEach(element -> array.add(encode(element)));
            return array;
        }, json -> {
            List<A> list = new ArrayList<>();
            json.getAsJsonArray().forEach(element -> list.add(decode(element)));
            return Collections.unmodifiableList(list);
        });
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> valueCodec) {
        return of(map -> {
            JsonObject object = new JsonObject();
            map.forEach((k, v) -> object.add(keyCodec.encode(k).getAsString(), valueCodec.encode(v)));
            return object;
        }, json -> {
            Map<K, V> map = new LinkedHashMap<>();
            json.getAsJsonObject().entrySet().forEach(e -> map.put(keyCodec.decode(new JsonPrimitive(e.getKey())), valueCodec.decode(e.getValue())));
            return Collections.unmodifiableMap(map);
        });
    }

    default MapCodec<A> fieldOf(String name) {
        return optionalFieldOf(name).xmap(value -> value.orElseThrow(() -> new IllegalArgumentException("Missing required field '" + name + "'")), Optional::of);
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            @Override
            public void encode(Optional<A> value, JsonObject into) {
                value.ifPresent(v -> into.add(name, self.encode(v)));
            }

            @Override
            public Optional<A> decode(JsonObject from) {
                JsonElement json = from.get(name);
                return json == null || json.isJsonNull() ? Optional.empty() : Optional.of(self.decode(json));
            }
        };
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalFieldOf(name).xmap(value -> value.orElse(defaultValue), value -> Objects.equals(value, defaultValue) ? Optional.empty() : Optional.of(value));
    }

    /**
     * The supplier is called again on each encode and decode in this stub, whereas
     * DataFixerUpper's lazyInitialized builds the codec once and reuses it.
     */
    static <A> Codec<A> lazyInitialized(Supplier<Codec<A>> supplier) {
        return of(value -> supplier.get().encode(value), json -> supplier.get().decode(json));
    }
}
