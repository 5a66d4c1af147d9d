/*
 * Applies Speed and Jump Boost for the same 160 ticks (eight seconds), the speed one level
 * stronger, and plays a low-pitched sound at the player.
 */
package net.melrefen.ability;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Grants a short burst of Speed and a smaller burst of Jump Boost.
 */
public class SpeedSurgeAbility implements Ability {
    @Override
    public String getId() {
        return "speed_surge";
    }

    @Override
    public int getCooldownTicks() {
        return 20 * 18; // 18s
    }

    @Override
    public void execute(class_3222 player) {
        // Amplifiers count from zero, so 2 gives level III speed and the 1 below gives level II
        // jump boost. Both effects show particles and a HUD icon.
        player.method_6092(new class_1293(
                class_1294.field_5904,
                160,
                2,
                false,
                true,
                true
        ));
        player.method_6092(new class_1293(
                class_1294.field_5913,
                160,
                1,
                false,
                true,
                true
        ));

        class_3218 world = (class_3218) player.method_37908();
        world.method_8396(null, player.method_24515(),
                class_3417.field_15091,
                class_3419.field_15248, 0.6f, 0.8f);
    }
}
