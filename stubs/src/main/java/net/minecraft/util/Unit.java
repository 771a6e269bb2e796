// Stand-in for Minecraft's Unit: a value that carries no data.
package net.minecraft.util;

public enum Unit {
    INSTANCE
}
