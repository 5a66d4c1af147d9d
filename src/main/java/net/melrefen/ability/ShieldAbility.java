/*
 * Applies a 100-tick (five second) protective effect at amplifier 1, the second level, with
 * particles and a HUD icon shown, then plays a sound at the player's block.
 */
package net.melrefen.ability;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Grants a short protective status effect to the player.
 */
public class ShieldAbility implements Ability {
    @Override
    public String getId() {
        return "shield";
    }

    @Override
    public int getCooldownTicks() {
        return 20 * 20; // 20s
    }

    @Override
    public void execute(class_3222 player) {
        // Casting again is limited only by the 400-tick cooldown above.
        player.method_6092(new class_1293(
                class_1294.field_5907,
                100,
                1,
                false,
                true,
                true
        ));

        class_3218 world = (class_3218) player.method_37908();
        world.method_8396(null, player.method_24515(),
                class_3417.field_15150,
                class_3419.field_15248, 0.8f, 1.0f);
    }
}
