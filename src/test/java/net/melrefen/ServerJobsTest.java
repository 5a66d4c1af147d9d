/*
 * Exercises the server side: totem ticking and right-clicks, plus the equip, delete and use
 * packets sent as the client would send them. World ticks advance the time that cooldowns are
 * measured against. StandIn.shown records particles, messages and packets to the client.
 */
package net.melrefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.FabricPacket;
import net.minecraft.StandIn;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1937;
import net.melrefen.gui.ClientSkillDataCache;
import net.melrefen.network.AbilityUsedPacket;
import net.melrefen.network.DeleteAbilityPacket;
import net.melrefen.network.EquipAbilityPacket;
import net.melrefen.network.SyncSkillDataPacket;
import net.melrefen.network.UseAbilityPacket;

class ServerJobsTest extends ModTest {
    private static void tick(class_1937 world, int times) {
        for (int i = 0; i < times; i++) {
            world.tick();
        }
    }

    @Test
    void totemBeamOnEveryFourthTickOfServerWorldsOnly() {
        world.method_8501(TOTEM, MelreFenMod.SKILL_TOTEM_BLOCK.method_9564());
        tick(world, 3);
        assertEquals(List.of(), StandIn.shown);
        world.tick();
        // On the fourth tick the totem at y 64 emits one particle per block from y 66 to 77,
        // twelve in all, centred on x 2.5 and z 0.5.
        assertEquals(IntStream.rangeClosed(66, 77).mapToObj(y -> "particle dust 1.00 0.93 0.00 1.3 at 2.50 " + y
                + ".00 0.50 count 1 spread 0.0 0.0 0.0 speed 0.00").toList(), StandIn.shown);

        class_1937 clientWorld = new class_1937(true);
        clientWorld.method_8501(TOTEM, MelreFenMod.SKILL_TOTEM_BLOCK.method_9564());
        StandIn.shown.clear();
        // Eight ticks on a client world include two fourth ticks, yet no particles appear, so the
        // beam comes only from server worlds.
        tick(clientWorld, 8);
        assertEquals(List.of(), StandIn.shown);
    }

    @Test
    void rightClickUnlocksOneLockedAbilityAndConsumesTotem() {
        data.unlockedAbilities.addAll(List.of("dash", "shield", "heal_pulse", "speed_surge"));
        world.method_8501(TOTEM, MelreFenMod.SKILL_TOTEM_BLOCK.method_9564());
        assertEquals(class_1269.field_21466, player.interactBlock(TOTEM));

        // With four abilities unlocked, only shockwave or blink_strike can be granted. The new one
        // is appended as the fifth entry, synced to the client and announced in chat, and the
        // totem is removed.
        assertEquals(5, data.unlockedAbilities.size());
        String granted = data.unlockedAbilities.get(4);
        assertTrue(List.of("shockwave", "blink_strike").contains(granted), granted);
        assertEquals(data.unlockedAbilities, ClientSkillDataCache.unlockedAbilities);
        assertEquals(List.of("chat: " + ("shockwave".equals(granted) ? "Shockwave" : "Blink Strike") + " unlocked!"), shown("chat"));
        assertNull(world.method_8320(TOTEM));
    }

    @Test
    void rightClickWithAllUnlockedOrOnClientChangesNothing() {
        data.unlockedAbilities.addAll(List.of("dash", "shield", "heal_pulse", "speed_surge", "shockwave"));
        class_1937 clientWorld = new class_1937(true);
        clientWorld.method_8501(TOTEM, MelreFenMod.SKILL_TOTEM_BLOCK.method_9564());
        // On a client world this call leaves everything as it was: nothing is unlocked and nothing
        // is shown.
        MelreFenMod.SKILL_TOTEM_BLOCK.method_9534(clientWorld.method_8320(TOTEM), clientWorld, TOTEM, player, class_1268.field_5808, null);
        assertEquals(5, data.unlockedAbilities.size());
        assertEquals(List.of(), StandIn.shown);

        data.unlockedAbilities.add("blink_strike");
        world.method_8501(TOTEM, MelreFenMod.SKILL_TOTEM_BLOCK.method_9564());
        assertEquals(class_1269.field_21466, player.interactBlock(TOTEM));
        // With all six abilities unlocked the player is told so, and the totem stays in place.
        assertEquals(List.of("action bar: You have unlocked every ability already"), StandIn.shown);
        assertEquals(6, data.unlockedAbilities.size());
        assertSame(MelreFenMod.SKILL_TOTEM_BLOCK, world.method_8320(TOTEM).method_26204());
    }

    @Test
    void equipMovesAnUnlockedAbilityBetweenSlots() {
        data.unlockedAbilities.add("dash");
        ClientPlayNetworking.send(new EquipAbilityPacket("Q", "dash"));
        assertEquals("dash", data.equippedQ);
        ClientPlayNetworking.send(new EquipAbilityPacket("C", "dash"));
        assertEquals("dash", data.equippedC);
        // Equipping dash in C takes it out of Q, and each successful equip sends one sync.
        assertNull(data.equippedQ);
        assertEquals("dash", ClientSkillDataCache.equippedC);
        assertEquals(2, shown("packet to client: SyncSkillDataPacket").size());
    }

    @Test
    void equipOfLockedAbilityOrUnknownSlot() {
        data.unlockedAbilities.add("dash");
        // A locked ability is refused with no sync at all. The unknown slot X changes no slot but
        // still sends one sync.
        ClientPlayNetworking.send(new EquipAbilityPacket("Q", "shield"));
        assertEquals(List.of(), StandIn.shown);
        ClientPlayNetworking.send(new EquipAbilityPacket("X", "dash"));
        assertNull(data.equippedQ);
        assertNull(data.equippedC);
        assertEquals(1, shown("packet to client: SyncSkillDataPacket").size());
    }

    @Test
    void deleteDropsAbilityFromListSlotsAndCooldowns() {
        data.unlockedAbilities.addAll(List.of("dash", "shield"));
        data.equippedQ = "dash";
        data.startCooldown("dash", 0, 120);
        ClientPlayNetworking.send(new DeleteAbilityPacket("heal_pulse"));
        // Deleting an ability that is not unlocked changes nothing and sends nothing.
        assertEquals(List.of(), StandIn.shown);

        ClientPlayNetworking.send(new DeleteAbilityPacket("dash"));
        assertEquals(List.of("shield"), data.unlockedAbilities);
        assertNull(data.equippedQ);
        // The delete also clears slot Q and the dash cooldown entry, leaving the map empty.
        assertEquals(Map.of(), data.cooldownReadyAt);
        assertEquals(List.of("shield"), ClientSkillDataCache.unlockedAbilities);
    }

    @Test
    void useFiresOnceUntilTheCooldownEnds() {
        data.unlockedAbilities.add("shield");
        data.equippedQ = "shield";
        ClientPlayNetworking.send(new UseAbilityPacket("C"));
        // Slot C is empty, so this use request does nothing.
        assertEquals(List.of(), StandIn.shown);

        tick(world, 10);
        ClientPlayNetworking.send(new UseAbilityPacket("Q"));
        assertEquals(1, player.effects.size());
        // After 10 ticks, the 400-tick shield cooldown ends at 10 + 400 = 410, and the client is
        // sent the 400 for its bar.
        assertEquals(410L, data.cooldownReadyAt.get("shield"));
        assertEquals(List.of("packet to client: AbilityUsedPacket[slot=Q, abilityId=shield, cooldownTicks=400]"), shown("packet"));

        tick(world, 399);
        // At tick 409 shield is still cooling down. One more tick reaches 410, where currentTick
        // >= 410 passes.
        ClientPlayNetworking.send(new UseAbilityPacket("Q"));
        assertEquals(1, player.effects.size());
        world.tick();
        ClientPlayNetworking.send(new UseAbilityPacket("Q"));
        assertEquals(2, player.effects.size());
    }

    @Test
    void packetsReadBackWhatTheyWrite() {
        for (FabricPacket packet : List.of(new UseAbilityPacket("Q"), new EquipAbilityPacket("C", "dash"),
                new DeleteAbilityPacket("shield"), new AbilityUsedPacket("Q", "dash", 120),
                new SyncSkillDataPacket(List.of("dash", "shockwave"), "dash", ""))) {
            // Each packet, including a sync with an empty slot string, must come back equal after
            // its type's transfer.
            assertEquals(packet, packet.getType().transfer(packet));
        }
    }
}
