// Stand-in for Minecraft's ParticleEffect: a particle and how it is written.
package net.minecraft;

public interface class_2394 {
    String asString();
}
