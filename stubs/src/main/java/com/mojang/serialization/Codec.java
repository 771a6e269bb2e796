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

public interface Codec<A> {

    JsonElement encode(A value);

    A decode(JsonElement json);

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        Objects.requireNonNull(encoder, "encoder");
        Objects.requireNonNull(decoder, "decoder");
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

    Codec<Boolean> BOOL = of(
            value -> new JsonPrimitive(notNull(value, "boolean")),
            json -> {
                JsonPrimitive p = primitive(json, "a boolean");
                if (!p.isBoolean()) {
                    throw new IllegalArgumentException("Expected a boolean but got " + json);
                }
                return p.getAsBoolean();
            });

    Codec<Integer> INT = of(
            value -> new JsonPrimitive(notNull(value, "int")),
            json -> {
                try {
                    return number(json, "an int").getAsBigDecimal().intValueExact();
                } catch (ArithmeticException | NumberFormatException e) {
                    throw new IllegalArgumentException("Expected an int but got " + json);
                }
            });

    Codec<Long> LONG = of(
            value -> new JsonPrimitive(notNull(value, "long")),
            json -> {
                try {
                    return number(json, "a long").getAsBigDecimal().longValueExact();
                } catch (ArithmeticException | NumberFormatException e) {
                    throw new IllegalArgumentException("Expected a long but got " + json);
                }
            });

    Codec<Float> FLOAT = of(
            value -> new JsonPrimitive(notNull(value, "float")),
            json -> number(json, "a float").getAsFloat());

    Codec<Double> DOUBLE = of(
            value -> new JsonPrimitive(notNull(value, "double")),
            json -> number(json, "a double").getAsDouble());

    Codec<String> STRING = of(
            value -> new JsonPrimitive(notNull(value, "string")),
            json -> {
                JsonPrimitive p = primitive(json, "a string");
                if (!p.isString()) {
                    throw new IllegalArgumentException("Expected a string but got " + json);
                }
                return p.getAsString();
            });

    static Codec<Integer> intRange(int min, int max) {
        Function<Integer, Integer> check = value -> {
            if (value < min || value > max) {
                throw new IllegalArgumentException("Value " + value + " outside of range [" + min + ", " + max + "]");
            }
            return value;
        };
        return of(value -> INT.encode(check.apply(notNull(value, "int"))), json -> check.apply(INT.decode(json)));
    }

    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of(value -> encode(from.apply(value)), json -> to.apply(decode(json)));
    }

    default Codec<List<A>> listOf() {
        return of(
                list -> {
                    JsonArray array = new JsonArray();
                    int index = 0;
                    for (A element : notNull(list, "list")) {
                        int i = index++;
                        array.add(withContext("Element " + i, () -> encode(element)));
                    }
                    return array;
                },
                json -> {
                    if (json == null || !json.isJsonArray()) {
                        throw new IllegalArgumentException("Expected a JSON array but got " + json);
                    }
                    JsonArray array = json.getAsJsonArray();
                    List<A> result = new ArrayList<>(array.size());
                    for (int i = 0; i < array.size(); i++) {
                        JsonElement element = array.get(i);
                        result.add(withContext("Element " + i, () -> decode(element)));
                    }
                    return Collections.unmodifiableList(result);
                });
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> valueCodec) {
        return of(
                map -> {
                    JsonObject object = new JsonObject();
                    for (Map.Entry<K, V> entry : notNull(map, "map").entrySet()) {
                        JsonElement key = withContext("Key " + entry.getKey(), () -> keyCodec.encode(entry.getKey()));
                        if (key == null || !key.isJsonPrimitive() || !key.getAsJsonPrimitive().isString()) {
                            throw new IllegalArgumentException(
                                    "Map key " + entry.getKey() + " must encode to a JSON string but got " + key);
                        }
                        String name = key.getAsString();
                        object.add(name, withContext("Value of key '" + name + "'",
                                () -> valueCodec.encode(entry.getValue())));
                    }
                    return object;
                },
                json -> {
                    if (json == null || !json.isJsonObject()) {
                        throw new IllegalArgumentException("Expected a JSON object but got " + json);
                    }
                    Map<K, V> result = new LinkedHashMap<>();
                    for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                        String name = entry.getKey();
                        K key = withContext("Key '" + name + "'", () -> keyCodec.decode(new JsonPrimitive(name)));
                        V value = withContext("Value of key '" + name + "'", () -> valueCodec.decode(entry.getValue()));
                        if (result.containsKey(key)) {
                            throw new IllegalArgumentException("Duplicate map key '" + name + "'");
                        }
                        result.put(key, value);
                    }
                    return Collections.unmodifiableMap(result);
                });
    }

    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            @Override
            public void encode(A value, JsonObject into) {
                if (value == null) {
                    throw new IllegalArgumentException("Required field '" + name + "' has no value");
                }
                into.add(name, withContext("Field '" + name + "'", () -> self.encode(value)));
            }

            @Override
            public A decode(JsonObject from) {
                JsonElement json = from.get(name);
                if (json == null || json.isJsonNull()) {
                    throw new IllegalArgumentException("Missing required field '" + name + "'");
                }
                return withContext("Field '" + name + "'", () -> self.decode(json));
            }
        };
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            @Override
            public void encode(Optional<A> value, JsonObject into) {
                if (value != null && value.isPresent()) {
                    into.add(name, withContext("Field '" + name + "'", () -> self.encode(value.get())));
                }
            }

            @Override
            public Optional<A> decode(JsonObject from) {
                JsonElement json = from.get(name);
                if (json == null || json.isJsonNull()) {
                    return Optional.empty();
                }
                return Optional.ofNullable(withContext("Field '" + name + "'", () -> self.decode(json)));
            }
        };
    }

    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalFieldOf(name).xmap(
                optional -> optional.orElse(defaultValue),
                value -> Objects.equals(value, defaultValue) ? Optional.empty() : Optional.ofNullable(value));
    }

    static <A> Codec<A> lazyInitialized(Supplier<Codec<A>> supplier) {
        Objects.requireNonNull(supplier, "supplier");
        return new Codec<>() {
            private volatile Codec<A> delegate;

            private Codec<A> delegate() {
                Codec<A> codec = delegate;
                if (codec == null) {
                    codec = Objects.requireNonNull(supplier.get(), "lazily initialized codec");
                    delegate = codec;
                }
                return codec;
            }

            @Override
            public JsonElement encode(A value) {
                return delegate().encode(value);
            }

            @Override
            public A decode(JsonElement json) {
                return delegate().decode(json);
            }
        };
    }

    private static <T> T notNull(T value, String what) {
        if (value == null) {
            throw new IllegalArgumentException("Cannot encode a null " + what);
        }
        return value;
    }

    private static JsonPrimitive primitive(JsonElement json, String what) {
        if (json == null || !json.isJsonPrimitive()) {
            throw new IllegalArgumentException("Expected " + what + " but got " + json);
        }
        return json.getAsJsonPrimitive();
    }

    private static JsonPrimitive number(JsonElement json, String what) {
        JsonPrimitive p = primitive(json, what);
        if (!p.isNumber()) {
            throw new IllegalArgumentException("Expected " + what + " but got " + json);
        }
        return p;
    }

    // Prefixes error messages with where in the JSON they happened.
    private static <T> T withContext(String where, Supplier<T> action) {
        try {
            return action.get();
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(where + ": " + e.getMessage(), e);
        }
    }
}
