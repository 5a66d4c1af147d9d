/*
 * Drives the client half. Packets from the server fill ClientSkillDataCache, and the HUD and menu
 * draw into StandIn.shown as text lines. Clicks go to the open screen. openMenu syncs the server's
 * data first so the menu reflects it. Slot 1 is Q and slot 2 is C.
 */
package net.melrefen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.StandIn;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_304;
import net.minecraft.class_410;
import net.melrefen.gui.ClientSkillDataCache;
import net.melrefen.gui.SkillMenuScreen;
import net.melrefen.network.AbilityUsedPacket;
import net.melrefen.network.NetworkHandler;
import net.melrefen.network.SyncSkillDataPacket;

/** The HUD's slot rows sit at x 343, y 194 (slot 1) and 216 (slot 2); the menu's rows start at y 45, 24 apart. */
class ClientJobsTest extends ModTest {
    private void sync(String slotQ, String slotC, String... unlocked) {
        ServerPlayNetworking.send(player, new SyncSkillDataPacket(List.of(unlocked), slotQ, slotC));
    }

    private List<String> hud() {
        StandIn.shown.clear();
        client.drawHud();
        return List.copyOf(StandIn.shown);
    }

    private void openMenu() {
        NetworkHandler.sendSyncPacket(player, data);
        client.method_1507(new SkillMenuScreen());
    }

    /**
     * shown is cleared after the click and before the redraw, so the log holds only the frame that
     * follows the click.
     */
    private void click(int x, int y) {
        client.field_1755.method_25402(x, y, 0);
        StandIn.shown.clear();
        client.drawScreen();
    }

    @Test
    void syncReplacesTheMirrorAndTheHudFollowsIt() {
        sync("dash", "", "dash", "shield");
        ServerPlayNetworking.send(player, new AbilityUsedPacket("Q", "dash", 400));
        sync("shield", "", "shield");
        assertEquals(List.of("shield"), ClientSkillDataCache.unlockedAbilities);
        assertEquals("shield", ClientSkillDataCache.equippedQ);
        assertNull(ClientSkillDataCache.equippedC);
        // The 400-tick dash cooldown does not carry over to shield. The bar is drawn full width,
        // from 343 to 393, in the ready colour over its dark background.
        assertEquals(List.of("text \"1\" [bold] at 309,191 colour FFFFFF",
                "texture melrefen:textures/gui/icon_shield.png at 323,186 16x16 found",
                "fill 343,194 to 393,200 colour 80000000",
                "fill 343,194 to 393,200 colour FF55FF88"), hud());
    }

    @Test
    void hudDrawsSlotTwoBelowAndNothingForEmptySlots() {
        sync("", "dash", "dash");
        // Slot 2 uses the same layout 22 pixels lower, with its label at 213 instead of 191. With
        // both slots empty nothing is drawn.
        assertEquals(List.of("text \"2\" [bold] at 309,213 colour FFFFFF",
                "texture melrefen:textures/gui/icon_dash.png at 323,208 16x16 found",
                "fill 343,216 to 393,222 colour 80000000",
                "fill 343,216 to 393,222 colour FF55FF88"), hud());
        sync("", "", "dash");
        assertEquals(List.of(), hud());
    }

    private int cooldownFill() {
        String fill = hud().get(3);
        assertTrue(fill.endsWith("FFAA55FF"), fill);
        // The fourth HUD line is the bar. Splitting "fill 343,194 to 393,200 ..." on spaces and
        // commas puts the right edge at index 4, so 393 gives a width of 50.
        return Integer.parseInt(fill.split("[ ,]")[4]) - 343;
    }

    @Test
    void cooldownBarShrinksThenShowsReady() throws InterruptedException {
        sync("dash", "", "dash");
        ServerPlayNetworking.send(player, new AbilityUsedPacket("Q", "dash", 20));
        int first = cooldownFill();
        Thread.sleep(300);
        int later = cooldownFill();
        // No ticks run here, so the shrinking comes from elapsed real time. By 1.1 s after a
        // 20-tick cooldown the bar shows ready.
        assertTrue(0 < later && later < first && first < 50, first + " then " + later);
        Thread.sleep(800);
        assertEquals("fill 343,194 to 393,200 colour FF55FF88", hud().get(3));
    }

    @Test
    void keysFireTheSlotsAndOpenTheMenu() {
        data.unlockedAbilities.addAll(List.of("shield", "heal_pulse"));
        data.equippedQ = "shield";
        data.equippedC = "heal_pulse";
        // 81, 67 and 75 are the Q, C and K codes bound in MelreFenModClient; each press is acted
        // on at the next client tick.
        class_304.press(81);
        client.tick();
        class_304.press(67);
        client.tick();
        assertEquals(List.of(class_1294.field_5907, class_1294.field_5924), player.effects.stream().map(class_1293::type).toList());
        class_304.press(75);
        client.tick();
        assertInstanceOf(SkillMenuScreen.class, client.field_1755);
    }

    @Test
    void menuListsEveryAbilityAndEquipsTheClickedOne() {
        openMenu();
        // With nothing unlocked, the click at (0, 0) just triggers a redraw, and the menu then
        // shows its empty-list hint.
        click(0, 0);
        assertEquals(List.of("text \"No skills yet: right-click a Skill Totem to unlock one.\" centred at 213,223 colour AAAAAA"),
                shown("text \"No"));

        data.unlockedAbilities.addAll(List.of("shield", "shockwave"));
        data.equippedC = "shockwave";
        openMenu();
        click(0, 0);
        // Rows start at y 45 and step 24 in registry order. So shield, at index 1, sits at 69 and
        // shockwave, at index 4, at 141, each with an X button beside it. The slot buttons stay
        // inactive until a row is picked.
        assertEquals(List.of("button \"Shield\" at 113,69 200x20",
                "button \"X\" [red, bold] at 319,69 20x20 tooltip \"Delete this ability\"",
                "button \"Shockwave (Slot 2)\" at 113,141 200x20",
                "button \"X\" [red, bold] at 319,141 20x20 tooltip \"Delete this ability\"",
                "button \"Slot 1\" at 109,199 100x20 inactive",
                "button \"Slot 2\" at 217,199 100x20 inactive"), shown("button"));
        // Locked abilities get a grey [?] label 6 pixels below their row top instead of a button
        // (dash: 45 + 6 = 51).
        assertEquals(List.of("text \"[?] Dash\" at 117,51 colour 888888", "text \"[?] Heal Pulse\" at 117,99 colour 888888",
                "text \"[?] Speed Surge\" at 117,123 colour 888888", "text \"[?] Blink Strike\" at 117,171 colour 888888"), shown("text \"["));
        assertEquals(List.of("dash", "shield", "heal_pulse", "speed_surge", "shockwave", "blink_strike"),
                shown("texture").stream().map(line -> line.replaceAll(".*icon_|\\.png.*", "")).toList());

        // (213, 151) lies inside the shockwave button (x 113 to 313, y 141 to 161), so that row
        // gains a > mark and Slot 1 turns active.
        click(213, 151);
        assertEquals(List.of("button \"> Shockwave (Slot 2)\" at 113,141 200x20", "button \"Slot 1\" at 109,199 100x20"),
                List.of(shown("button").get(2), shown("button").get(4)));
        // Slot 1 equips shockwave in Q on both server and client and clears it from C. The
        // selection then drops, leaving Slot 1 inactive again.
        click(150, 209);
        assertEquals(List.of("shockwave", "shockwave"), List.of(data.equippedQ, ClientSkillDataCache.equippedQ));
        assertNull(data.equippedC);
        assertNull(ClientSkillDataCache.equippedC);
        assertEquals("button \"Slot 1\" at 109,199 100x20 inactive", shown("button").get(4));
    }

    @Test
    void deleteAsksFirstAndOnlyYesDeletes() {
        data.unlockedAbilities.addAll(List.of("dash", "shield"));
        data.equippedQ = "shield";
        openMenu();
        // (329, 79) is the middle of shield's X button at 319,69, and the click opens a
        // confirmation screen instead of deleting.
        click(329, 79);
        assertInstanceOf(class_410.class, client.field_1755);
        assertEquals(List.of("text \"Delete ability?\" centred at 213,70 colour FFFFFF",
                "text \"Shield will be gone until a Skill Totem grants it again.\" centred at 213,90 colour FFFFFF"), shown("text"));

        // The click at x 300 returns to the menu with both lists untouched. Only the click at x
        // 100 deletes, and that also empties slot Q, which held shield.
        click(300, 146);
        assertInstanceOf(SkillMenuScreen.class, client.field_1755);
        assertEquals(List.of("dash", "shield"), ClientSkillDataCache.unlockedAbilities);
        assertEquals(List.of("dash", "shield"), data.unlockedAbilities);

        click(329, 79);
        click(100, 146);
        assertInstanceOf(SkillMenuScreen.class, client.field_1755);
        assertEquals(List.of("dash"), ClientSkillDataCache.unlockedAbilities);
        assertEquals(List.of("dash"), data.unlockedAbilities);
        assertNull(data.equippedQ);
        assertNull(ClientSkillDataCache.equippedQ);
    }
}
