// Stand-in for Minecraft's ServerWorld: a world on the server, which spawns particles.
package net.minecraft;

public class class_3218 extends class_1937 {
    private final class_8109 damageSources = new class_8109();

    public class_3218() {
        super(false);
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        StandIn.show(String.format("particle %s at %.2f %.2f %.2f count %d spread %.1f %.1f %.1f speed %.2f",
                particle.asString(), x, y, z, count, deltaX, deltaY, deltaZ, speed));
        // Minecraft returns how many players were sent the particles, not count.
        return count;
    }

    public class_8109 method_48963() {
        return damageSources;
    }
}
