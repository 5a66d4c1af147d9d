/*
 * A client screen that lists every registered ability as a row. Unlocked rows get a select button
 * and a delete button, and two slot buttons below the list equip the selected ability. Unlock and
 * equip state are read from the client-side cache; each change is sent to the server as a packet
 * and copied into that cache at once. Widgets are built in init and rebuilt whenever the selection
 * or the equipped abilities change. Render draws icons, grey labels for locked rows and an
 * empty-list hint over them.
 */
package net.melrefen.gui;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_410;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7919;
import net.melrefen.ability.AbilityRegistry;
import net.melrefen.network.DeleteAbilityPacket;
import net.melrefen.network.EquipAbilityPacket;

/**
 * A GUI listing every ability ({@link AbilityRegistry#allIds()}) — unlocked ones
 * selectable/assignable to a slot, locked ones shown but greyed out. Each
 * unlocked ability also gets a small red "X" button to the right of its row that
 * opens a confirmation screen before permanently deleting it.
 */
public class SkillMenuScreen extends class_437 {
    private static final int ROW_HEIGHT = 24;
    private static final int ROW_WIDTH = 200;
    private static final int ICON_SIZE = 16;
    private static final int DELETE_BUTTON_SIZE = 20;

    /**
     * Holds the ability picked by clicking its row; null means none, which disables both slot
     * buttons.
     */
    private String selectedAbilityId = null;
    /**
     * Holds the top of the first row. It is set in init and shared with render so the icons line
     * up with the buttons.
     */
    private int listStartY;

    public SkillMenuScreen() {
        super(class_2561.method_43471("melrefen.menu.title"));
    }

    @Override
    protected void method_25426() {
        int centerX = this.field_22789 / 2;
        int rowX = centerX - ROW_WIDTH / 2;
        // Every registered ability takes a row, locked or not. On a 400-wide screen the rows start
        // at x 100, and row 2 sits at y 45 + 2 * 24 = 93.
        this.listStartY = 45;

        List<String> allAbilities = AbilityRegistry.allIds();
        int row = 0;
        for (String abilityId : allAbilities) {
            boolean unlocked = ClientSkillDataCache.unlockedAbilities.contains(abilityId);
            int rowY = listStartY + row * ROW_HEIGHT;

            if (unlocked) {
                // Clicking stores the selection and rebuilds all widgets, which moves the "> "
                // marker to this label and enables the slot buttons.
                this.method_37063(class_4185.method_46430(rowLabel(abilityId), button -> {
                    this.selectedAbilityId = abilityId;
                    this.method_41843();
                }).method_46434(rowX, rowY, ROW_WIDTH, 20).method_46431());

                // The delete button sits 6 pixels right of the 200-wide row. It only opens a
                // confirmation, and nothing is sent until the player confirms.
                this.method_37063(class_4185.method_46430(
                        class_2561.method_43470("X").method_27695(class_124.field_1061, class_124.field_1067),
                        button -> this.confirmDelete(abilityId)
                )
                    .method_46434(rowX + ROW_WIDTH + 6, rowY, DELETE_BUTTON_SIZE, 20)
                    .method_46436(class_7919.method_47407(
                        class_2561.method_43471("melrefen.menu.delete_tooltip")))
                    .method_46431());
            }
            // Locked rows are intentionally left without any clickable button.
            row++;
        }

        // Assign buttons for the currently selected (unlocked) ability.
        int assignY = listStartY + allAbilities.size() * ROW_HEIGHT + 10;
        // canAssign is read only when widgets are built, so selecting and assigning both rebuild
        // the screen. The slot buttons sit 10 pixels under the last row: six abilities give 45 +
        // 144 + 10 = 199.
        boolean canAssign = selectedAbilityId != null;
        class_4185 qButton = class_4185.method_46430(class_2561.method_43471("melrefen.menu.slot1"),
                button -> assign("Q"))
                .method_46434(centerX - 104, assignY, 100, 20).method_46431();
        class_4185 cButton = class_4185.method_46430(class_2561.method_43471("melrefen.menu.slot2"),
                button -> assign("C"))
                .method_46434(centerX + 4, assignY, 100, 20).method_46431();

        qButton.field_22763 = canAssign;
        cButton.field_22763 = canAssign;

        this.method_37063(qButton);
        this.method_37063(cButton);
    }

    private void assign(String slot) {
        // Sends the equip request, then updates the local cache so labels change without waiting
        // for the server. An ability put into one slot is cleared from the other, so the cache
        // never shows it in both.
        if (selectedAbilityId == null) return;
        ClientPlayNetworking.send(new EquipAbilityPacket(slot, selectedAbilityId));
        // Echo the assignment into the client mirror right away.
        if ("Q".equals(slot)) {
            ClientSkillDataCache.equippedQ = selectedAbilityId;
            if (selectedAbilityId.equals(ClientSkillDataCache.equippedC)) ClientSkillDataCache.equippedC = null;
        } else {
            ClientSkillDataCache.equippedC = selectedAbilityId;
            if (selectedAbilityId.equals(ClientSkillDataCache.equippedQ)) ClientSkillDataCache.equippedQ = null;
        }
        // Clearing the selection and rebuilding greys out the slot buttons until another row is
        // picked.
        this.selectedAbilityId = null;
        this.method_41843();
    }

    /**
     * Replaces this screen with a yes/no confirmation that shows the ability's translated name.
     */
    private void confirmDelete(String abilityId) {
        class_310 client = class_310.method_1551();
        class_2561 abilityName = class_2561.method_43471("melrefen.ability." + abilityId + ".name");
        client.method_1507(new class_410(
                confirmed -> {
                    if (confirmed) {
                        // On confirm, the server is asked to delete the ability, and the cache
                        // drops it from the unlocked set and from any slot holding it.
                        ClientPlayNetworking.send(new DeleteAbilityPacket(abilityId));
                        // Mirror the removal locally right away.
                        ClientSkillDataCache.unlockedAbilities.remove(abilityId);
                        if (abilityId.equals(ClientSkillDataCache.equippedQ)) ClientSkillDataCache.equippedQ = null;
                        if (abilityId.equals(ClientSkillDataCache.equippedC)) ClientSkillDataCache.equippedC = null;
                        if (abilityId.equals(this.selectedAbilityId)) this.selectedAbilityId = null;
                    }
                    // Re-open a fresh screen rather than this (now stale) one.
                    client.method_1507(new SkillMenuScreen());
                },
                class_2561.method_43471("melrefen.menu.delete_confirm_title"),
                class_2561.method_43469("melrefen.menu.delete_confirm_message", abilityName)
        ));
    }

    /**
     * Builds the button text from an optional "> " selection marker, the translated name and a
     * slot suffix. If one id were in both cache slots, only the first slot would be named.
     */
    private class_2561 rowLabel(String abilityId) {
        class_2561 nameText = class_2561.method_43471("melrefen.ability." + abilityId + ".name");
        class_2561 suffix = class_2561.method_43473();
        if (abilityId.equals(ClientSkillDataCache.equippedQ)) {
            suffix = class_2561.method_43470(" (").method_10852(class_2561.method_43471("melrefen.menu.slot1")).method_27693(")");
        } else if (abilityId.equals(ClientSkillDataCache.equippedC)) {
            suffix = class_2561.method_43470(" (").method_10852(class_2561.method_43471("melrefen.menu.slot2")).method_27693(")");
        }
        class_2561 selectedMark = abilityId.equals(selectedAbilityId) ? class_2561.method_43470("> ") : class_2561.method_43470("");
        return selectedMark.method_27661().method_10852(nameText).method_10852(suffix);
    }

    /** Icon texture path for an ability. */
    private class_2960 iconFor(String abilityId) {
        // Uses the same namespace and path pattern as the HUD cooldown overlay, so one texture per
        // ability id serves both.
        return class_2960.method_43902("melrefen", "textures/gui/icon_" + abilityId + ".png");
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 18, 0xFFFFFF);

        int centerX = this.field_22789 / 2;
        // Icons sit 6 pixels left of the row buttons: 200 / 2 + 16 + 6 = 122 pixels left of
        // center.
        int iconX = centerX - ROW_WIDTH / 2 - ICON_SIZE - 6;

        List<String> allAbilities = AbilityRegistry.allIds();
        int row = 0;
        for (String abilityId : allAbilities) {
            boolean unlocked = ClientSkillDataCache.unlockedAbilities.contains(abilityId);
            int rowY = listStartY + row * ROW_HEIGHT;

            // Every row gets its 16 by 16 icon, whether the ability is locked or unlocked.
            context.method_25291(iconFor(abilityId),
                    iconX, rowY + 2,
                    0, 0.0f, 0.0f,
                    ICON_SIZE, ICON_SIZE,
                    ICON_SIZE,
                    ICON_SIZE);

            // Unlocked rows already show their name on their button, so text is drawn only for
            // locked rows, in grey and without a shadow.
            if (!unlocked) {
                class_2561 lockedLabel = class_2561.method_43470("[?] ")
                        .method_10852(class_2561.method_43471("melrefen.ability." + abilityId + ".name"));
                context.method_51439(this.field_22793, lockedLabel,
                        centerX - ROW_WIDTH / 2 + 4, rowY + 6, 0x888888, false);
            }
            row++;
        }

        if (ClientSkillDataCache.unlockedAbilities.isEmpty()) {
            // The hint sits 24 pixels below the top of the slot buttons, just under their 20-pixel
            // height.
            int hintY = listStartY + allAbilities.size() * ROW_HEIGHT + 34;
            context.method_27534(this.field_22793,
                    class_2561.method_43471("melrefen.menu.no_skills_yet"),
                    this.field_22789 / 2, hintY, 0xAAAAAA);
        }
    }

    /**
     * Returning false keeps the game running behind this menu in singleplayer.
     */
    @Override
    public boolean method_25421() {
        return false;
    }
}
