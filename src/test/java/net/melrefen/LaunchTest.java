/*
 * Checks what launching the mod leaves behind. The block and its block entity type must be found
 * under melrefen:skill_totem as the very same objects. The server and client networking must each
 * hold exactly the receivers the mod registers: three on the server side and two on the client
 * side.
 */
package net.melrefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Set;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.melrefen.network.AbilityUsedPacket;
import net.melrefen.network.DeleteAbilityPacket;
import net.melrefen.network.EquipAbilityPacket;
import net.melrefen.network.SyncSkillDataPacket;
import net.melrefen.network.UseAbilityPacket;

class LaunchTest extends ModTest {
    @Test
    void launchRegistersTotemAndReceivers() {
        class_2960 id = new class_2960("melrefen", "skill_totem");
        assertSame(MelreFenMod.SKILL_TOTEM_BLOCK, class_7923.field_41175.method_10223(id));
        assertSame(MelreFenMod.SKILL_TOTEM_BLOCK_ENTITY, class_7923.field_41181.method_10223(id));
        assertEquals(Set.of(UseAbilityPacket.TYPE, EquipAbilityPacket.TYPE, DeleteAbilityPacket.TYPE), ServerPlayNetworking.receivers.keySet());
        assertEquals(Set.of(SyncSkillDataPacket.TYPE, AbilityUsedPacket.TYPE), ClientPlayNetworking.receivers.keySet());
    }
}
