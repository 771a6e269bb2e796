// Stand-in for Ars Nouveau's JarBehaviorRegistry: jar behaviours by entity type.
package com.hollingsworth.arsnouveau.api.mob_jar;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public final class JarBehaviorRegistry {
    private static final Map<EntityType<?>, JarBehavior<?>> BEHAVIORS = new HashMap<>();

    private JarBehaviorRegistry() {
    }

    public static <T extends Entity> void register(EntityType<T> type, JarBehavior<T> behavior) {
        BEHAVIORS.put(type, behavior);
    }

    public static JarBehavior<?> get(EntityType<?> type) {
        return BEHAVIORS.get(type);
    }
}
