/*
 * Launches the player along the horizontal part of their look direction with a small minimum lift,
 * then plays a sound and spawns particles at their position.
 */
package net.melrefen.ability;

import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2743;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Short burst forward in the direction the player is looking.
 */
public class DashAbility implements Ability {
    private static final double DASH_STRENGTH = 1.6;

    @Override
    public String getId() {
        return "dash";
    }

    @Override
    public int getCooldownTicks() {
        return 20 * 6; // 6s
    }

    @Override
    public void execute(class_3222 player) {
        class_243 look = player.method_5720();
        // Vertical speed is never set below 0.15, and a faster upward speed is kept. For example,
        // looking level along +Z gives (0, 0.15, 1.6); looking straight down leaves almost no
        // horizontal push.
        class_243 dash = new class_243(look.field_1352 * DASH_STRENGTH, Math.max(player.method_18798().field_1351, 0.15), look.field_1350 * DASH_STRENGTH);
        player.method_18799(dash);
        // The velocity is flagged and also sent straight to the player's own client so the dash
        // shows up there.
        player.field_6007 = true;
        player.field_13987.method_14364(new class_2743(player));

        class_3218 world = (class_3218) player.method_37908();
        world.method_8396(null, player.method_24515(), class_3417.field_14550,
                class_3419.field_15248, 0.6f, 1.6f);
        world.method_14199(class_2398.field_11204,
                player.method_23317(), player.method_23318() + 1.0, player.method_23321(),
                12, 0.3, 0.2, 0.3, 0.02);
    }
}
