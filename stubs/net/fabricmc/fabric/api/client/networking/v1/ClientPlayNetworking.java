// Stand-in for Fabric API's ClientPlayNetworking: the one client's end of its connection to the
// server in this process. Handlers run on the calling thread, as on the game thread.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.FabricPacket;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PacketType;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_746;

public final class ClientPlayNetworking {
    public static final Map<PacketType<?>, PlayPacketHandler<?>> receivers = new HashMap<>();

    private ClientPlayNetworking() {
    }

    public static <T extends FabricPacket> boolean registerGlobalReceiver(PacketType<T> type, PlayPacketHandler<T> handler) {
        return receivers.putIfAbsent(type, handler) == null;
    }

    public static void send(FabricPacket packet) {
        ServerPlayNetworking.receive(class_310.method_1551().player.server, packet);
    }

    /** A packet from the server arrives. */
    @SuppressWarnings("unchecked")
    public static void receive(FabricPacket packet) {
        PlayPacketHandler<FabricPacket> handler = (PlayPacketHandler<FabricPacket>) receivers.get(packet.getType());
        if (handler != null) {
            handler.receive(packet.getType().transfer(packet), class_310.method_1551().player, ClientPlayNetworking::send);
        }
    }

    public interface PlayPacketHandler<T extends FabricPacket> {
        void receive(T packet, class_746 player, PacketSender responseSender);
    }
}
