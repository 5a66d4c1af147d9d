// Stand-in for Minecraft's ServerPlayerEntity. The newest one is the player of the one client in
// this process.
package net.minecraft;

import java.util.Set;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244();

    public class_3222(class_3218 world, double x, double y, double z) {
        super(world, x, y, z);
        class_310.method_1551().player = new class_746(this);
    }

    public void method_48105(class_3218 world, double x, double y, double z, Set<class_2709> flags, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    /** A right-click on the block at pos with the main hand, as the game hands it to the block. */
    public class_1269 interactBlock(class_2338 pos) {
        class_2680 state = method_37908().method_8320(pos);
        return state.method_26204().method_9534(state, method_37908(), pos, this, class_1268.field_5808, new class_3965(pos));
    }
}
