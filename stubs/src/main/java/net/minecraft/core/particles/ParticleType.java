// Stand-in for Minecraft's ParticleType.
package net.minecraft.core.particles;

/**
 * Empty here; Minecraft's ParticleType provides its codecs.
 */
public class ParticleType<T extends ParticleOptions> {
}
