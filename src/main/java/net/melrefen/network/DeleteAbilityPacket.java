/*
 * Carries one ability id; NetworkHandler.handleDeleteAbility removes it from the sender's unlocked
 * abilities, slots and cooldowns.
 */
package net.melrefen.network;

import net.fabricmc.fabric.api.networking.v1.FabricPacket;
import net.fabricmc.fabric.api.networking.v1.PacketType;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public record DeleteAbilityPacket(String abilityId) implements FabricPacket {
    /**
     * Decoding reads the single field that write emits.
     */
    public static final PacketType<DeleteAbilityPacket> TYPE = PacketType.create(
        new class_2960("melrefen", "delete_ability"),
        buf -> new DeleteAbilityPacket(buf.method_19772())
    );

    @Override
    public void write(class_2540 buf) {
        buf.method_10814(abilityId);
    }

    @Override
    public PacketType<?> getType() {
        return TYPE;
    }
}
