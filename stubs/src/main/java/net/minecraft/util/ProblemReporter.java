// Stand-in for Minecraft's ProblemReporter: collects validation problems.
package net.minecraft.util;

import java.util.*;

public interface ProblemReporter {
    void report(String problem);

    record Collector(List<String> get) implements ProblemReporter {
        public Collector() { this(new ArrayList<>()); }
        public void report(String problem) { get.add(problem); }
    }
}
