// Stand-in for NeoForge's ModConfigSpec: config values that hold their defaults and can be set; no file is read.
package net.neoforged.neoforge.common;

import java.util.function.IntSupplier;
import java.util.function.Supplier;

public class ModConfigSpec {
    public static class Builder {
        /**
         * Comments and push/pop sections are ignored here; NeoForge records them in the spec.
         */
        public Builder comment(String... comment) {
            return this;
        }

        public Builder push(String name) {
            return this;
        }

        public Builder pop() {
            return this;
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return new DoubleValue(defaultValue, min, max);
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return new IntValue(defaultValue, min, max);
        }

        public ModConfigSpec build() {
            return new ModConfigSpec();
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final T defaultValue;
        private T value;

        ConfigValue(T defaultValue) {
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        @Override
        public T get() {
            // Gives the default until set; NeoForge throws if read before the config is loaded.
            return value;
        }

        public T getDefault() {
            return defaultValue;
        }

        public void set(T value) {
            // Out-of-range values throw here; NeoForge's set does not check the range.
            this.value = check(value);
        }

        protected T check(T value) {
            return value;
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        private final double min;
        private final double max;

        DoubleValue(double defaultValue, double min, double max) {
            super(defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        protected Double check(Double value) {
            if (value < min || value > max) {
                throw new IllegalArgumentException(value + " is outside [" + min + ", " + max + "]");
            }
            return value;
        }
    }

    public static class IntValue extends ConfigValue<Integer> implements IntSupplier {
        private final int min;
        private final int max;

        IntValue(int defaultValue, int min, int max) {
            super(defaultValue);
            this.min = min;
            this.max = max;
        }

        @Override
        public int getAsInt() {
            return get();
        }

        @Override
        protected Integer check(Integer value) {
            if (value < min || value > max) {
                throw new IllegalArgumentException(value + " is outside [" + min + ", " + max + "]");
            }
            return value;
        }
    }
}
