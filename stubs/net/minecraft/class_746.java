// Stand-in for Minecraft's ClientPlayerEntity: the client's player, joined to its player on the server.
package net.minecraft;

public class class_746 {
    public final class_3222 server;

    public class_746(class_3222 server) {
        this.server = server;
    }
}
