/*
 * Carries a slot name, an ability id and a cooldown length that NetworkHandler.handleUseAbility
 * sends to the player after an ability runs and its cooldown starts.
 */
package net.melrefen.network;

import net.fabricmc.fabric.api.networking.v1.FabricPacket;
import net.fabricmc.fabric.api.networking.v1.PacketType;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public record AbilityUsedPacket(String slot, String abilityId, int cooldownTicks) implements FabricPacket {
    /**
     * The reader lambda takes the fields in the same order write puts them, so the two must change
     * together.
     */
    public static final PacketType<AbilityUsedPacket> TYPE = PacketType.create(
        new class_2960("melrefen", "ability_used"),
            buf -> new AbilityUsedPacket(buf.method_19772(), buf.method_19772(), buf.readInt())
    );

    @Override
    public void write(class_2540 buf) {
        buf.method_10814(slot);
        buf.method_10814(abilityId);
        // The cooldown is the same value handleUseAbility passed to startCooldown.
        buf.method_53002(cooldownTicks);
    }

    @Override
    public PacketType<?> getType() {
        return TYPE;
    }
}
