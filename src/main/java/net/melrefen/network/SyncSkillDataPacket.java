/*
 * Sends a player's whole skill state, meaning unlocked ability ids and both slot values, from
 * NetworkHandler.sendSyncPacket. The list is written as a count followed by that many entries,
 * then Q, then C.
 */
package net.melrefen.network;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.FabricPacket;
import net.fabricmc.fabric.api.networking.v1.PacketType;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public record SyncSkillDataPacket(List<String> unlockedAbilities, String equippedQ, String equippedC) implements FabricPacket {
    public static final PacketType<SyncSkillDataPacket> TYPE = PacketType.create(
            new class_2960("melrefen", "sync_skill_data"),
            buf -> new SyncSkillDataPacket(readUnlockedAbilities(buf), buf.method_19772(), buf.method_19772())
    );

    /**
     * Reads the count first, then exactly that many entries; a count of 3 gives a three-element
     * list and leaves the buffer at the Q slot.
     */
    private static List<String> readUnlockedAbilities(class_2540 buf) {
        int size = buf.readInt();
        List<String> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(buf.method_19772());
        }
        return list;
    }

    @Override
    public void write(class_2540 buf) {
        buf.method_53002(unlockedAbilities.size());
        for (String ability : unlockedAbilities) {
            buf.method_10814(ability);
        }
        // Null slots are written as "", so a decoded packet holds "" rather than null for an empty
        // slot.
        buf.method_10814(equippedQ == null ? "" : equippedQ);
        buf.method_10814(equippedC == null ? "" : equippedC);
    }

    @Override
    public PacketType<?> getType() {
        return TYPE;
    }
}
