/*
 * Carries a slot name and an ability id; NetworkHandler.handleEquipAbility puts the ability into
 * slot "Q" or "C" if the player has unlocked it.
 */
package net.melrefen.network;

import net.fabricmc.fabric.api.networking.v1.FabricPacket;
import net.fabricmc.fabric.api.networking.v1.PacketType;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public record EquipAbilityPacket(String slot, String abilityId) implements FabricPacket {
    /**
     * Arguments are evaluated left to right, so slot is read before abilityId, matching write.
     */
    public static final PacketType<EquipAbilityPacket> TYPE = PacketType.create(
        new class_2960("melrefen", "equip_ability"),
        buf -> new EquipAbilityPacket(buf.method_19772(), buf.method_19772())
    );

    @Override
    public void write(class_2540 buf) {
        buf.method_10814(slot);
        buf.method_10814(abilityId);
    }

    @Override
    public PacketType<?> getType() {
        return TYPE;
    }
}
