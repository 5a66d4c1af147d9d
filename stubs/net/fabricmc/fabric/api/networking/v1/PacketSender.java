// Stand-in for Fabric API's PacketSender: answers the side a packet came from.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
    void sendPacket(FabricPacket packet);
}
