/*
 * Gives the player three seconds of Regeneration at amplifier 1, which is level II because
 * amplifiers count from zero. The effect is not ambient and shows both particles and a HUD icon.
 * Then six particles and a sound mark the player.
 */
package net.melrefen.ability;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Starts regeneration on the player for a few seconds.
 */
public class HealPulseAbility implements Ability {
    @Override
    public String getId() {
        return "heal_pulse";
    }

    @Override
    public int getCooldownTicks() {
        return 20 * 30; // 30s
    }

    @Override
    public void execute(class_3222 player) {
        // 60 ticks = 3 seconds of Regeneration II.
        player.method_6092(new class_1293(
                class_1294.field_5924,
                60,
                1,
                false,
                true,
                true
        ));

        class_3218 world = (class_3218) player.method_37908();
        // Six particles are spread 0.4 blocks sideways and 0.3 vertically around a point 1.5
        // blocks above the feet, with zero speed.
        world.method_14199(class_2398.field_11201,
                player.method_23317(), player.method_23318() + 1.5, player.method_23321(),
                6, 0.4, 0.3, 0.4, 0.0);
        world.method_8396(null, player.method_24515(),
                class_3417.field_14709,
                class_3419.field_15248, 0.5f, 1.8f);
    }
}
