// Stand-in for Fabric API's PacketType: the reader that rebuilds a packet from a buffer.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.Function;

import io.netty.buffer.Unpooled;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public final class PacketType<T extends FabricPacket> {
    private final Function<class_2540, T> reader;

    private PacketType(Function<class_2540, T> reader) {
        this.reader = reader;
    }

    public static <P extends FabricPacket> PacketType<P> create(class_2960 id, Function<class_2540, P> reader) {
        return new PacketType<>(reader);
    }

    /** What the other side gets: the packet written into a buffer and read back with this type's reader. */
    public T transfer(FabricPacket packet) {
        class_2540 buf = new class_2540(Unpooled.buffer());
        packet.write(buf);
        return reader.apply(buf);
    }
}
