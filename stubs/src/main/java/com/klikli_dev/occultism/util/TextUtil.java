// Stand-in for Occultism's TextUtil: spirit names.
package com.klikli_dev.occultism.util;

import net.minecraft.ChatFormatting;

public class TextUtil {
    public static final String SPIRIT_NAME_NOT_YET_KNOWN = "(Not yet known)";

    public static String formatDemonName(String name) {
        return ChatFormatting.GOLD.toString() + ChatFormatting.ITALIC + name + ChatFormatting.RESET;
    }
}
