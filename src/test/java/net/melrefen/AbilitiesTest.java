/*
 * Fires each ability through the packet path and checks its effect on the world. fire unlocks the
 * ability, equips it in slot Q and sends UseAbilityPacket, which reaches the server handler on the
 * same thread. Positions and velocities are compared per axis to within 1e-9.
 */
package net.melrefen;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.melrefen.ability.AbilityRegistry;
import net.melrefen.network.UseAbilityPacket;

/** Each ability fired from slot Q, as the Q key does. */
class AbilitiesTest extends ModTest {
    private void fire(String abilityId) {
        data.unlockedAbilities.add(abilityId);
        data.equippedQ = abilityId;
        ClientPlayNetworking.send(new UseAbilityPacket("Q"));
    }

    private static void assertAt(double x, double y, double z, class_243 actual) {
        assertArrayEquals(new double[] {x, y, z}, new double[] {actual.field_1352, actual.field_1351, actual.field_1350}, 1e-9);
    }

    @Test
    void dashScalesTheHorizontalLookAndKeepsAnUpwardSpeed() {
        player.yaw = 90;
        player.pitch = -30;
        player.method_18799(new class_243(0, 0.3, 0));
        fire("dash");
        // Yaw 90 sends the dash along -x. The horizontal part of a look pitched 30 degrees is cos
        // 30 ≈ 0.866, and times 1.6 that gives about 1.386. The upward 0.3 is kept, and the
        // velocity packet rounds x to -1.39.
        assertAt(-1.6 * Math.cos(Math.toRadians(30)), 0.3, 0, player.method_18798());
        assertEquals(List.of("packet to client: class_2743[entityId=" + player.id + ", velocity=(-1.39, 0.30, 0.00)]"),
                shown("packet to client: class_2743"));

        player.yaw = 0;
        player.method_18799(new class_243(0, -0.5, 0));
        // This call goes straight through the registry rather than another packet. A downward -0.5
        // comes out as 0.15, so a falling player still gets a small lift.
        AbilityRegistry.get("dash").execute(player);
        assertAt(0, 0.15, 1.6 * Math.cos(Math.toRadians(30)), player.method_18798());
    }

    @Test
    void shieldHealPulseAndSpeedSurgeGiveTheirEffects() {
        fire("shield");
        fire("heal_pulse");
        fire("speed_surge");
        // Effects appear in firing order. Shield and heal pulse add one effect each, and speed
        // surge adds two, both 160 ticks long.
        assertEquals(List.of(new class_1293(class_1294.field_5907, 100, 1, false, true, true),
                new class_1293(class_1294.field_5924, 60, 1, false, true, true),
                new class_1293(class_1294.field_5904, 160, 2, false, true, true),
                new class_1293(class_1294.field_5913, 160, 1, false, true, true)), player.effects);
    }

    @Test
    void shockwaveHitsAndPushesEveryoneInTheBoxOnly() {
        class_1309 near = new class_1309(world, 0.5, 64, 3.5);
        class_1309 far = new class_1309(world, 5.5, 64, 0.5);
        fire("shockwave");
        // The near target, 3 blocks ahead, loses 4 health and is pushed 1.2 along +z and 0.4 up.
        // The far one, 5 blocks to the side, is untouched, and so is the player.
        assertEquals(16, near.health);
        assertSame(player, near.lastDamageSource.attacker());
        assertAt(0, 0.4, 1.2, near.method_18798());
        assertEquals(20, far.health);
        assertAt(0, 0, 0, far.method_18798());
        assertEquals(20, player.health);
    }

    @Test
    void blinkStrikeHitsTheNearestInTheConeAndLandsPastIt() {
        class_1309 aside = new class_1309(world, 3.5, 64, 0.5);
        class_1309 target = new class_1309(world, 0.5, 64, 4.5);
        class_1309 farther = new class_1309(world, 0.5, 64, 6.5);
        fire("blink_strike");
        // The entity 3 blocks along +x is outside the cone, and the one at z 6.5 is farther than
        // the target. So only the target 4 blocks ahead takes 6 damage.
        assertEquals(14, target.health);
        assertSame(player, target.lastDamageSource.attacker());
        assertEquals(20, aside.health);
        assertEquals(20, farther.health);
        // The player lands 1.5 blocks past the target at z 6, and the facing stays unchanged.
        assertAt(0.5, 64, 6, new class_243(player.x, player.y, player.z));
        assertEquals(List.of(0f, 0f), List.of(player.yaw, player.pitch));
    }

    @Test
    void blinkStrikeWithNothingInTheConeOnlyTellsThePlayer() {
        class_1309 aside = new class_1309(world, 3.5, 64, 0.5);
        fire("blink_strike");
        assertEquals(List.of("action bar: No target in sight"), shown("action bar"));
        assertEquals(20, aside.health);
        assertAt(0.5, 64, 0.5, new class_243(player.x, player.y, player.z));
    }
}
