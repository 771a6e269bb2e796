/*
 * Builds the server-side NeoForge config spec for tier 5 and tier 6 crusher, crystallizer and
 * smelter spirits. SpiritJobSettings defines each entry on the shared builder in the constructor,
 * and only then is build() called to produce the spec. Each public field keeps a handle that
 * returns the entry's current value when it is read.
 */
package com.quaririo.occultism_extra_spirits.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class OccultismExtraSpiritsServerConfig {

    public final SpiritJobSettings spiritJobs;

    public final ModConfigSpec spec;

    public OccultismExtraSpiritsServerConfig() {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        // This must run before build() below, or the spec would lack the spirit_job section.
        this.spiritJobs = new SpiritJobSettings(builder);

        this.spec = builder.build();
    }

    public static class SpiritJobSettings {
        /**
         * Time multipliers scale a recipe's processing time, so a smaller value means faster work.
         * The range allows 0 up to Double.MAX_VALUE.
         */
        public final ModConfigSpec.DoubleValue tier5CrusherTimeMultiplier;
        /**
         * Output multipliers scale a recipe's output count. Smelter tiers have only time and count
         * settings and no output multiplier.
         */
        public final ModConfigSpec.DoubleValue tier5CrusherOutputMultiplier;
        /**
         * Operation counts are capped at 1 to 64 recipes per operation.
         */
        public final ModConfigSpec.IntValue tier5CrusherOperationCount;
        public final ModConfigSpec.DoubleValue tier5CrystallizerTimeMultiplier;
        public final ModConfigSpec.DoubleValue tier5CrystallizerOutputMultiplier;
        public final ModConfigSpec.IntValue tier5CrystallizerOperationCount;
        public final ModConfigSpec.DoubleValue tier5SmelterTimeMultiplier;
        public final ModConfigSpec.IntValue tier5SmelterOperationCount;
        public final ModConfigSpec.DoubleValue tier6CrusherTimeMultiplier;
        public final ModConfigSpec.DoubleValue tier6CrusherOutputMultiplier;
        public final ModConfigSpec.IntValue tier6CrusherOperationCount;
        public final ModConfigSpec.DoubleValue tier6CrystallizerTimeMultiplier;
        public final ModConfigSpec.DoubleValue tier6CrystallizerOutputMultiplier;
        public final ModConfigSpec.IntValue tier6CrystallizerOperationCount;
        public final ModConfigSpec.DoubleValue tier6SmelterTimeMultiplier;
        public final ModConfigSpec.IntValue tier6SmelterOperationCount;

        public SpiritJobSettings(ModConfigSpec.Builder builder) {
            // push nests every key defined below under "spirit_job" until the matching pop.
            builder.comment("Spirit Job Settings").push("spirit_job");

            // With the default of 0.001, a crushing_time of 200 becomes 200 × 0.001 = 0.2.
            this.tier5CrusherTimeMultiplier = builder
                    .comment("The multiplier to each crushing recipe's crushing_time for Tier 5 (Celestial) Crusher Spirits.")
                    .defineInRange("tier5CrusherTimeMultiplier", 0.001D, 0, Double.MAX_VALUE);
            // With the default of 3.5, a recipe that outputs 2 items is scaled to 2 × 3.5 = 7.
            this.tier5CrusherOutputMultiplier = builder
                    .comment("The multiplier to each crushing recipe's output count for Tier 5 (Celestial) Crusher Spirits.")
                    .defineInRange("tier5CrusherOutputMultiplier", 3.5D, 0, Double.MAX_VALUE);
            // The tier 5 crusher defaults to one recipe per operation. The tier 5 smelter defaults
            // to 8, and each tier 6 spirit defaults to the maximum of 64.
            this.tier5CrusherOperationCount = builder
                    .comment("Max number of recipes that Tier 5 (Celestial) Crusher Spirits make per operation.")
                    .defineInRange("tier5CrusherOperationCount", 1, 1, 64);
            // The tier 5 crystallizer default of 0.0005 is half the crusher's, so a
            // crystallize_time of 200 becomes 0.1.
            this.tier5CrystallizerTimeMultiplier = builder
                    .comment("The multiplier to each crystallize recipe's crystallize_time for Tier 5 (Celestial) Crystallizer Spirits.")
                    .defineInRange("tier5CrystallizerTimeMultiplier", 0.0005D, 0, Double.MAX_VALUE);
            this.tier5CrystallizerOutputMultiplier = builder
                    .comment("The multiplier to each crystallize recipe's output count for Tier 5 (Celestial) Crystallizer Spirits.")
                    .defineInRange("tier5CrystallizerOutputMultiplier", 3.5D, 0, Double.MAX_VALUE);
            this.tier5CrystallizerOperationCount = builder
                    .comment("Max number of recipes that Tier 5 (Celestial) Crystallizer Spirits make per operation.")
                    .defineInRange("tier5CrystallizerOperationCount", 1, 1, 64);
            this.tier5SmelterTimeMultiplier = builder
                    .comment("The multiplier to each smelting recipe's cooking_time for Tier 5 (Celestial) Smelter Spirits.")
                    .defineInRange("tier5SmelterTimeMultiplier", 0.0005D, 0, Double.MAX_VALUE);
            this.tier5SmelterOperationCount = builder
                    .comment("Max number of recipes that Tier 5 (Celestial) Smelter Spirits make per operation.")
                    .defineInRange("tier5SmelterOperationCount", 8, 1, 64);
            // Tier 6 time defaults are all 0.00001, so a time of 200 becomes 0.002, which is a
            // hundred times lower than the tier 5 crusher result.
            this.tier6CrusherTimeMultiplier = builder
                    .comment("The multiplier to each crushing recipe's crushing_time for Tier 6 (Galactical) Crusher Spirits.")
                    .defineInRange("tier6CrusherTimeMultiplier", 0.00001D, 0, Double.MAX_VALUE);
            this.tier6CrusherOutputMultiplier = builder
                    .comment("The multiplier to each crushing recipe's output count for Tier 6 (Galactical) Crusher Spirits.")
                    .defineInRange("tier6CrusherOutputMultiplier", 4D, 0, Double.MAX_VALUE);
            this.tier6CrusherOperationCount = builder
                    .comment("Max number of recipes that Tier 6 (Galactical) Crusher Spirits make per operation.")
                    .defineInRange("tier6CrusherOperationCount", 64, 1, 64);
            this.tier6CrystallizerTimeMultiplier = builder
                    .comment("The multiplier to each crystallize recipe's crystallize_time for Tier 6 (Galactical) Crystallizer Spirits.")
                    .defineInRange("tier6CrystallizerTimeMultiplier", 0.00001D, 0, Double.MAX_VALUE);
            this.tier6CrystallizerOutputMultiplier = builder
                    .comment("The multiplier to each crystallize recipe's output count for Tier 6 (Galactical) Crystallizer Spirits.")
                    .defineInRange("tier6CrystallizerOutputMultiplier", 4D, 0, Double.MAX_VALUE);
            this.tier6CrystallizerOperationCount = builder
                    .comment("Max number of recipes that Tier 6 (Galactical) Crystallizer Spirits make per operation.")
                    .defineInRange("tier6CrystallizerOperationCount", 64, 1, 64);
            this.tier6SmelterTimeMultiplier = builder
                    .comment("The multiplier to each smelting recipe's cooking_time for Tier 6 (Galactical) Smelter Spirits.")
                    .defineInRange("tier6SmelterTimeMultiplier", 0.00001D, 0, Double.MAX_VALUE);
            this.tier6SmelterOperationCount = builder
                    .comment("Max number of recipes that Tier 6 (Galactical) Smelter Spirits make per operation.")
                    .defineInRange("tier6SmelterOperationCount", 64, 1, 64);

            // Closing the section here means that any entry defined after this constructor lands
            // at the root rather than inside spirit_job.
            builder.pop();
        }
    }
}
