// Stand-in for Minecraft's loot ValidationContext.
package net.minecraft.world.level.storage.loot;

import net.minecraft.util.ProblemReporter;

public record ValidationContext(ProblemReporter reporter) {
}
