// Stand-in for Minecraft's PacketByteBuf: strings and ints in a Netty buffer.
package net.minecraft;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf buf) {
        this.buf = buf;
    }

    public class_2540 method_10814(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        // Four-byte length, no size cap; Minecraft writes a VarInt length and limits string size.
        buf.writeInt(bytes.length).writeBytes(bytes);
        return this;
    }

    public String method_19772() {
        return buf.readCharSequence(buf.readInt(), StandardCharsets.UTF_8).toString();
    }

    public class_2540 method_53002(int value) {
        buf.writeInt(value);
        return this;
    }

    public int readInt() {
        return buf.readInt();
    }
}
