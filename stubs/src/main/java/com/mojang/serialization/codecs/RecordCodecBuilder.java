// Stand-in for Mojang's RecordCodecBuilder: builds a MapCodec for a type from its fields and constructor.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {

    private final MapCodec<F> codec;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> codec, Function<O, F> getter) {
        this.codec = Objects.requireNonNull(codec, "codec");
        this.getter = Objects.requireNonNull(getter, "getter");
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static <O> Codec<O> create(Function<Instance<O>, MapCodec<O>> builder) {
        return mapCodec(builder).codec();
    }

    public static final class Instance<O> {

        private Instance() {
        }

        public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) {
            return new P1<>(f1);
        }

        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
            return new P2<>(f1, f2);
        }

        public <F1, F2, F3> P3<O, F1, F2, F3> group(
                RecordCodecBuilder<O, F1> f1,
                RecordCodecBuilder<O, F2> f2,
                RecordCodecBuilder<O, F3> f3) {
            return new P3<>(f1, f2, f3);
        }

        public <F1, F2, F3, F4> P4<O, F1, F2, F3, F4> group(
                RecordCodecBuilder<O, F1> f1,
                RecordCodecBuilder<O, F2> f2,
                RecordCodecBuilder<O, F3> f3,
                RecordCodecBuilder<O, F4> f4) {
            return new P4<>(f1, f2, f3, f4);
        }

        public <F1, F2, F3, F4, F5> P5<O, F1, F2, F3, F4, F5> group(
                RecordCodecBuilder<O, F1> f1,
                RecordCodecBuilder<O, F2> f2,
                RecordCodecBuilder<O, F3> f3,
                RecordCodecBuilder<O, F4> f4,
                RecordCodecBuilder<O, F5> f5) {
            return new P5<>(f1, f2, f3, f4, f5);
        }

        public <F1, F2, F3, F4, F5, F6> P6<O, F1, F2, F3, F4, F5, F6> group(
                RecordCodecBuilder<O, F1> f1,
                RecordCodecBuilder<O, F2> f2,
                RecordCodecBuilder<O, F3> f3,
                RecordCodecBuilder<O, F4> f4,
                RecordCodecBuilder<O, F5> f5,
                RecordCodecBuilder<O, F6> f6) {
            return new P6<>(f1, f2, f3, f4, f5, f6);
        }

        public <F1, F2, F3, F4, F5, F6, F7> P7<O, F1, F2, F3, F4, F5, F6, F7> group(
                RecordCodecBuilder<O, F1> f1,
                RecordCodecBuilder<O, F2> f2,
                RecordCodecBuilder<O, F3> f3,
                RecordCodecBuilder<O, F4> f4,
                RecordCodecBuilder<O, F5> f5,
                RecordCodecBuilder<O, F6> f6,
                RecordCodecBuilder<O, F7> f7) {
            return new P7<>(f1, f2, f3, f4, f5, f6, f7);
        }

        public <F1, F2, F3, F4, F5, F6, F7, F8> P8<O, F1, F2, F3, F4, F5, F6, F7, F8> group(
                RecordCodecBuilder<O, F1> f1,
                RecordCodecBuilder<O, F2> f2,
                RecordCodecBuilder<O, F3> f3,
                RecordCodecBuilder<O, F4> f4,
                RecordCodecBuilder<O, F5> f5,
                RecordCodecBuilder<O, F6> f6,
                RecordCodecBuilder<O, F7> f7,
                RecordCodecBuilder<O, F8> f8) {
            return new P8<>(f1, f2, f3, f4, f5, f6, f7, f8);
        }
    }

    public static final class P1<O, F1> {

        private final RecordCodecBuilder<O, F1> f1;

        private P1(RecordCodecBuilder<O, F1> f1) {
            this.f1 = Objects.requireNonNull(f1);
        }

        public MapCodec<O> apply(Instance<O> instance, Function<F1, O> constructor) {
            return new MapCodec<>() {
                @Override
                public void encode(O value, JsonObject into) {
                    f1.encodeFrom(value, into);
                }

                @Override
                public O decode(JsonObject from) {
                    return constructor.apply(f1.codec.decode(from));
                }
            };
        }
    }

    public static final class P2<O, F1, F2> {

        private final RecordCodecBuilder<O, F1> f1;
        private final RecordCodecBuilder<O, F2> f2;

        private P2(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
            this.f1 = Objects.requireNonNull(f1);
            this.f2 = Objects.requireNonNull(f2);
        }

        public MapCodec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> constructor) {
            return new MapCodec<>() {
                @Override
                public void encode(O value, JsonObject into) {
                    f1.encodeFrom(value, into);
                    f2.encodeFrom(value, into);
                }

                @Override
                public O decode(JsonObject from) {
                    return constructor.apply(f1.codec.decode(from), f2.codec.decode(from));
                }
            };
        }
    }

    public static final class P3<O, F1, F2, F3> {

        private final RecordCodecBuilder<O, F1> f1;
        private final RecordCodecBuilder<O, F2> f2;
        private final RecordCodecBuilder<O, F3> f3;

        private P3(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
            this.f1 = Objects.requireNonNull(f1);
            this.f2 = Objects.requireNonNull(f2);
            this.f3 = Objects.requireNonNull(f3);
        }

        public MapCodec<O> apply(Instance<O> instance, Function3<F1, F2, F3, O> constructor) {
            return new MapCodec<>() {
                @Override
                public void encode(O value, JsonObject into) {
                    f1.encodeFrom(value, into);
                    f2.encodeFrom(value, into);
                    f3.encodeFrom(value, into);
                }

                @Override
                public O decode(JsonObject from) {
                    return constructor.apply(f1.codec.decode(from), f2.codec.decode(from), f3.codec.decode(from));
                }
            };
        }
    }

    public static final class P4<O, F1, F2, F3, F4> {

        private final RecordCodecBuilder<O, F1> f1;
        private final RecordCodecBuilder<O, F2> f2;
        private final RecordCodecBuilder<O, F3> f3;
        private final RecordCodecBuilder<O, F4> f4;

        private P4(
                RecordCodecBuilder<O, F1> f1,
                RecordCodecBuilder<O, F2> f2,
                RecordCodecBuilder<O, F3> f3,
                RecordCodecBuilder<O, F4> f4) {
            this.f1 = Objects.requireNonNull(f1);
            this.f2 = Objects.requireNonNull(f2);
            this.f3 = Objects.requireNonNull(f3);
            this.f4 = Objects.requireNonNull(f4);
        }

        public MapCodec<O> apply(Instance<O> instance, Function4<F1, F2, F3, F4, O> constructor) {
            return new MapCodec<>() {
                @Override
                public void encode(O value, JsonObject into) {
                    f1.encodeFrom(value, into);
                    f2.encodeFrom(value, into);
                    f3.encodeFrom(value, into);
                    f4.encodeFrom(value, into);
                }

                @Override
                public O decode(JsonObject from) {
                    return constructor.apply(
                            f1.codec.decode(from),
                            f2.codec.decode(from),
                            f3.codec.decode(from),
                            f4.codec.decode(from));
                }
            };
        }
    }

    public static final class P5<O, F1, F2, F3, F4, F5> {

        private final RecordCodecBuilder<O, F1> f1;
        private final RecordCodecBuilder<O, F2> f2;
        private final RecordCodecBuilder<O, F3> f3;
        private final RecordCodecBuilder<O, F4> f4;
        private final RecordCodecBuilder<O, F5> f5;

        private P5(
                RecordCodecBuilder<O, F1> f1,
                RecordCodecBuilder<O, F2> f2,
                RecordCodecBuilder<O, F3> f3,
                RecordCodecBuilder<O, F4> f4,
                RecordCodecBuilder<O, F5> f5) {
            this.f1 = Objects.requireNonNull(f1);
            this.f2 = Objects.requireNonNull(f2);
            this.f3 = Objects.requireNonNull(f3);
            this.f4 = Objects.requireNonNull(f4);
            this.f5 = Objects.requireNonNull(f5);
        }

        public MapCodec<O> apply(Instance<O> instance, Function5<F1, F2, F3, F4, F5, O> constructor) {
            return new MapCodec<>() {
                @Override
                public void encode(O value, JsonObject into) {
                    f1.encodeFrom(value, into);
                    f2.encodeFrom(value, into);
                    f3.encodeFrom(value, into);
                    f4.encodeFrom(value, into);
                    f5.encodeFrom(value, into);
                }

                @Override
                public O decode(JsonObject from) {
                    return constructor.apply(
                            f1.codec.decode(from),
                            f2.codec.decode(from),
                            f3.codec.decode(from),
                            f4.codec.decode(from),
                            f5.codec.decode(from));
                }
            };
        }
    }

    public static final class P6<O, F1, F2, F3, F4, F5, F6> {

        private final RecordCodecBuilder<O, F1> f1;
        private final RecordCodecBuilder<O, F2> f2;
        private final RecordCodecBuilder<O, F3> f3;
        private final RecordCodecBuilder<O, F4> f4;
        private final RecordCodecBuilder<O, F5> f5;
        private final RecordCodecBuilder<O, F6> f6;

        private P6(
                RecordCodecBuilder<O, F1> f1,
                RecordCodecBuilder<O, F2> f2,
                RecordCodecBuilder<O, F3> f3,
                RecordCodecBuilder<O, F4> f4,
                RecordCodecBuilder<O, F5> f5,
                RecordCodecBuilder<O, F6> f6) {
            this.f1 = Objects.requireNonNull(f1);
            this.f2 = Objects.requireNonNull(f2);
            this.f3 = Objects.requireNonNull(f3);
            this.f4 = Objects.requireNonNull(f4);
            this.f5 = Objects.requireNonNull(f5);
            this.f6 = Objects.requireNonNull(f6);
        }

        public MapCodec<O> apply(Instance<O> instance, Function6<F1, F2, F3, F4, F5, F6, O> constructor) {
            return new MapCodec<>() {
                @Override
                public void encode(O value, JsonObject into) {
                    f1.encodeFrom(value, into);
                    f2.encodeFrom(value, into);
                    f3.encodeFrom(value, into);
                    f4.encodeFrom(value, into);
                    f5.encodeFrom(value, into);
                    f6.encodeFrom(value, into);
                }

                @Override
                public O decode(JsonObject from) {
                    return constructor.apply(
                            f1.codec.decode(from),
                            f2.codec.decode(from),
                            f3.codec.decode(from),
                            f4.codec.decode(from),
                            f5.codec.decode(from),
                            f6.codec.decode(from));
                }
            };
        }
    }

    public static final class P7<O, F1, F2, F3, F4, F5, F6, F7> {

        private final RecordCodecBuilder<O, F1> f1;
        private final RecordCodecBuilder<O, F2> f2;
        private final RecordCodecBuilder<O, F3> f3;
        private final RecordCodecBuilder<O, F4> f4;
        private final RecordCodecBuilder<O, F5> f5;
        private final RecordCodecBuilder<O, F6> f6;
        private final RecordCodecBuilder<O, F7> f7;

        private P7(
                RecordCodecBuilder<O, F1> f1,
                RecordCodecBuilder<O, F2> f2,
                RecordCodecBuilder<O, F3> f3,
                RecordCodecBuilder<O, F4> f4,
                RecordCodecBuilder<O, F5> f5,
                RecordCodecBuilder<O, F6> f6,
                RecordCodecBuilder<O, F7> f7) {
            this.f1 = Objects.requireNonNull(f1);
            this.f2 = Objects.requireNonNull(f2);
            this.f3 = Objects.requireNonNull(f3);
            this.f4 = Objects.requireNonNull(f4);
            this.f5 = Objects.requireNonNull(f5);
            this.f6 = Objects.requireNonNull(f6);
            this.f7 = Objects.requireNonNull(f7);
        }

        public MapCodec<O> apply(Instance<O> instance, Function7<F1, F2, F3, F4, F5, F6, F7, O> constructor) {
            return new MapCodec<>() {
                @Override
                public void encode(O value, JsonObject into) {
                    f1.encodeFrom(value, into);
                    f2.encodeFrom(value, into);
                    f3.encodeFrom(value, into);
                    f4.encodeFrom(value, into);
                    f5.encodeFrom(value, into);
                    f6.encodeFrom(value, into);
                    f7.encodeFrom(value, into);
                }

                @Override
                public O decode(JsonObject from) {
                    return constructor.apply(
                            f1.codec.decode(from),
                            f2.codec.decode(from),
                            f3.codec.decode(from),
                            f4.codec.decode(from),
                            f5.codec.decode(from),
                            f6.codec.decode(from),
                            f7.codec.decode(from));
                }
            };
        }
    }

    public static final class P8<O, F1, F2, F3, F4, F5, F6, F7, F8> {

        private final RecordCodecBuilder<O, F1> f1;
        private final RecordCodecBuilder<O, F2> f2;
        private final RecordCodecBuilder<O, F3> f3;
        private final RecordCodecBuilder<O, F4> f4;
        private final RecordCodecBuilder<O, F5> f5;
        private final RecordCodecBuilder<O, F6> f6;
        private final RecordCodecBuilder<O, F7> f7;
        private final RecordCodecBuilder<O, F8> f8;

        private P8(
                RecordCodecBuilder<O, F1> f1,
                RecordCodecBuilder<O, F2> f2,
                RecordCodecBuilder<O, F3> f3,
                RecordCodecBuilder<O, F4> f4,
                RecordCodecBuilder<O, F5> f5,
                RecordCodecBuilder<O, F6> f6,
                RecordCodecBuilder<O, F7> f7,
                RecordCodecBuilder<O, F8> f8) {
            this.f1 = Objects.requireNonNull(f1);
            this.f2 = Objects.requireNonNull(f2);
            this.f3 = Objects.requireNonNull(f3);
            this.f4 = Objects.requireNonNull(f4);
            this.f5 = Objects.requireNonNull(f5);
            this.f6 = Objects.requireNonNull(f6);
            this.f7 = Objects.requireNonNull(f7);
            this.f8 = Objects.requireNonNull(f8);
        }

        public MapCodec<O> apply(Instance<O> instance, Function8<F1, F2, F3, F4, F5, F6, F7, F8, O> constructor) {
            return new MapCodec<>() {
                @Override
                public void encode(O value, JsonObject into) {
                    f1.encodeFrom(value, into);
                    f2.encodeFrom(value, into);
                    f3.encodeFrom(value, into);
                    f4.encodeFrom(value, into);
                    f5.encodeFrom(value, into);
                    f6.encodeFrom(value, into);
                    f7.encodeFrom(value, into);
                    f8.encodeFrom(value, into);
                }

                @Override
                public O decode(JsonObject from) {
                    return constructor.apply(
                            f1.codec.decode(from),
                            f2.codec.decode(from),
                            f3.codec.decode(from),
                            f4.codec.decode(from),
                            f5.codec.decode(from),
                            f6.codec.decode(from),
                            f7.codec.decode(from),
                            f8.codec.decode(from));
                }
            };
        }
    }

    @FunctionalInterface
    public interface Function3<T1, T2, T3, R> {
        R apply(T1 t1, T2 t2, T3 t3);
    }

    @FunctionalInterface
    public interface Function4<T1, T2, T3, T4, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4);
    }

    @FunctionalInterface
    public interface Function5<T1, T2, T3, T4, T5, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);
    }

    @FunctionalInterface
    public interface Function6<T1, T2, T3, T4, T5, T6, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6);
    }

    @FunctionalInterface
    public interface Function7<T1, T2, T3, T4, T5, T6, T7, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7);
    }

    @FunctionalInterface
    public interface Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8);
    }

    private void encodeFrom(O value, JsonObject into) {
        codec.encode(getter.apply(value), into);
    }
}
