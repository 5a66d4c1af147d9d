// Stand-in for Minecraft's PlayerEntity: a player, who is shown chat and action-bar messages.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(class_1937 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        StandIn.show((overlay ? "action bar: " : "chat: ") + message);
    }
}
