// Stand-in for Occultism's TooltipHandler: the namespaces it highlights.
package com.klikli_dev.occultism.handlers;

import java.util.HashSet;
import java.util.Set;

public class TooltipHandler {
    public static final Set<String> NAMESPACES = new HashSet<>();

    public static void registerNamespaceToListenTo(String namespace) { NAMESPACES.add(namespace); }
}
