// Stand-in for Mojang's serialization MapCodec: reads and writes a group of fields inside one JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public abstract class MapCodec<A> {

    public abstract void encode(A value, JsonObject into);

    public abstract A decode(JsonObject from);

    public final Codec<A> codec() {
        return Codec.of(
                value -> {
                    JsonObject object = new JsonObject();
                    encode(value, object);
                    return object;
                },
                json -> {
                    if (json == null || !json.isJsonObject()) {
                        // A value that is not a JSON object throws here, while Mojang's codec
                        // reports such a failure as an error DataResult instead of throwing.
                        throw new IllegalArgumentException("Expected a JSON object but got " + json);
                    }
                    return decode(json.getAsJsonObject());
                });
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            @Override
            public void encode(B value, JsonObject into) {
                self.encode(from.apply(value), into);
            }

            @Override
            public B decode(JsonObject object) {
                return to.apply(self.decode(object));
            }
        };
    }

    public static <A> MapCodec<A> unit(A value) {
        return new MapCodec<>() {
            @Override
            public void encode(A ignored, JsonObject into) {
            }

            @Override
            public A decode(JsonObject from) {
                return value;
            }
        };
    }
}
