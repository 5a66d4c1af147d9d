// Stand-in for Minecraft's LivingEntity: 20 health that damage lowers, the last damage source and
// its status effects, each shown.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 extends class_1297 {
    public float health = 20;
    public class_1282 lastDamageSource;
    public final List<class_1293> effects = new ArrayList<>();

    public class_1309(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public boolean method_5805() {
        return health > 0;
    }

    public boolean method_5643(class_1282 source, float amount) {
        health -= amount;
        lastDamageSource = source;
        return true;
    }

    public boolean method_6092(class_1293 effect) {
        effects.add(effect);
        StandIn.show(String.format("effect %s amplifier %d for %d ticks", effect.type().name(), effect.amplifier(), effect.duration()));
        return true;
    }
}
