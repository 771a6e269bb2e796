// Stand-in for Minecraft's ServerLevel: the server side of a dimension.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel(ResourceKey<Level> dimension) {
        super(dimension, false);
    }

    @Override
    public ServerLevel getLevel() {
        return this;
    }

    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
        // Sends nothing and returns count; Minecraft returns the number of players reached.
        return count;
    }
}
