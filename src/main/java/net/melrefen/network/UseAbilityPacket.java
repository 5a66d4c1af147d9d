/*
 * Carries only the slot name; NetworkHandler.handleUseAbility treats "Q" as the Q slot and any
 * other value as the C slot.
 */
package net.melrefen.network;

import net.fabricmc.fabric.api.networking.v1.FabricPacket;
import net.fabricmc.fabric.api.networking.v1.PacketType;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public record UseAbilityPacket(String slot) implements FabricPacket {
    /**
     * The reader consumes the one field that write emits.
     */
    public static final PacketType<UseAbilityPacket> TYPE = PacketType.create(
        new class_2960("melrefen", "use_ability"),
            buf -> new UseAbilityPacket(buf.method_19772())
    );

    @Override
    public void write(class_2540 buf) {
        buf.method_10814(slot);
    }

    @Override
    public PacketType<?> getType() {
        return TYPE;
    }
}
