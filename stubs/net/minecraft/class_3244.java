// Stand-in for Minecraft's ServerPlayNetworkHandler: a vanilla packet sent to the player is shown.
package net.minecraft;

public class class_3244 {
    public void method_14364(class_2596 packet) {
        StandIn.show("packet to client: " + packet);
    }
}
