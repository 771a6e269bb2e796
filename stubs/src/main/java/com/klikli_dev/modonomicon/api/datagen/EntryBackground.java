// Stand-in for Modonomicon's EntryBackground: frame u/v indices.
package com.klikli_dev.modonomicon.api.datagen;

import com.mojang.datafixers.util.Pair;

public final class EntryBackground {
    public static final Pair<Integer, Integer> DEFAULT = Pair.of(0, 0), CATEGORY_START = Pair.of(1, 0);
}
