// Stand-in for Minecraft's DustParticleEffect: dust of one colour and scale.
package net.minecraft;

import org.joml.Vector3f;

public record class_2390(Vector3f color, float scale) implements class_2394 {
    @Override
    public String asString() {
        return String.format("dust %.2f %.2f %.2f %.1f", color.x, color.y, color.z, scale);
    }
}
