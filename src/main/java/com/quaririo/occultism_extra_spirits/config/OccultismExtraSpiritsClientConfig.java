/*
 * Builds the client-side NeoForge config spec, which has a single "visual" section that holds no
 * entries yet.
 */
package com.quaririo.occultism_extra_spirits.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public class OccultismExtraSpiritsClientConfig {

    public final VisualSettings visuals;

    public final ModConfigSpec spec;

    public OccultismExtraSpiritsClientConfig() {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        this.visuals = new VisualSettings(builder);


        // Every section has to be defined on the builder before build(), because the spec is made
        // from whatever the builder holds at that point.
        this.spec = builder.build();
    }

    public static class VisualSettings {

        public VisualSettings(ModConfigSpec.Builder builder) {
            builder.comment("Visual Settings").push("visual");


            builder.pop();
        }
    }
}
