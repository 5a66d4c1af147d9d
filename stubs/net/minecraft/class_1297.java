// Stand-in for Minecraft's Entity: position, yaw and pitch in degrees, velocity, a 0.6 x 1.8 box
// with the eyes at 1.62. A new entity is in its world at once.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private static int nextId;
    public final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    private final class_1937 world;
    public double x;
    public double y;
    public double z;
    public float yaw;
    public float pitch;
    private class_243 velocity = new class_243(0, 0, 0);
    public boolean field_6007;

    public class_1297(class_1937 world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        // The entity joins its world on construction here; in Minecraft it joins only once
        // spawned.
        world.entities.add(this);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_243 method_33571() {
        return new class_243(x, y + 1.62, z);
    }

    public class_243 method_5720() {
        double yawRad = Math.toRadians(yaw);
        double pitchRad = Math.toRadians(pitch);
        return new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    /**
     * The 0.6 by 1.8 size is fixed for every entity; Minecraft takes it from type and pose.
     */
    public class_238 method_5829() {
        return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public class_1937 method_37908() {
        return world;
    }

    public UUID method_5667() {
        return uuid;
    }
}
