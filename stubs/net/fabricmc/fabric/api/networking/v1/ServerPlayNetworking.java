// Stand-in for Fabric API's ServerPlayNetworking: the server's end of the connection to the one
// client in this process. Handlers run on the calling thread, as on the game thread.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.StandIn;
import net.minecraft.class_3222;

public final class ServerPlayNetworking {
    public static final Map<PacketType<?>, PlayPacketHandler<?>> receivers = new HashMap<>();

    private ServerPlayNetworking() {
    }

    public static <T extends FabricPacket> boolean registerGlobalReceiver(PacketType<T> type, PlayPacketHandler<T> handler) {
        return receivers.putIfAbsent(type, handler) == null;
    }

    public static void send(class_3222 player, FabricPacket packet) {
        StandIn.show("packet to client: " + packet);
        ClientPlayNetworking.receive(packet);
    }

    /** A packet from the client of this player arrives. */
    @SuppressWarnings("unchecked")
    public static void receive(class_3222 player, FabricPacket packet) {
        PlayPacketHandler<FabricPacket> handler = (PlayPacketHandler<FabricPacket>) receivers.get(packet.getType());
        if (handler != null) {
            handler.receive(packet.getType().transfer(packet), player, answer -> send(player, answer));
        }
    }

    public interface PlayPacketHandler<T extends FabricPacket> {
        void receive(T packet, class_3222 player, PacketSender responseSender);
    }
}
