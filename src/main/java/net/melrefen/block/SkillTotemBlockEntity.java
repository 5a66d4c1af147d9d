/*
 * Block entity for the skill totem. Its static tick spawns a column of golden dust particles above
 * the block on every fourth game tick.
 */
package net.melrefen.block;

import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.melrefen.MelreFenMod;

import org.joml.Vector3f;

/**
 * Renders a tall golden beam of dust particles straight up from the totem, making
 * it visible from a distance.
 */
public class SkillTotemBlockEntity extends class_2586 {
    private static final int BEAM_HEIGHT = 12;
    private static final int BEAM_COLOR = 0xFFEE00;

    public SkillTotemBlockEntity(class_2338 pos, class_2680 state) {
        super(MelreFenMod.SKILL_TOTEM_BLOCK_ENTITY, pos, state);
    }

    public static void tick(class_3218 world, class_2338 pos) {
        // World time modulo 4 limits the beam to five bursts per second at 20 ticks per second.
        if (world.method_8510() % 4 != 0) return;

        double x = pos.method_10263() + 0.5;
        double z = pos.method_10260() + 0.5;
        // The shifts split the color into 0 to 1 channels: red 255/255 = 1.0, green 238/255 ≈
        // 0.93, blue 0. The dust scale is 1.3.
        class_2390 beamParticle = new class_2390(
                new Vector3f(
                        ((BEAM_COLOR >> 16) & 0xFF) / 255f,
                        ((BEAM_COLOR >> 8) & 0xFF) / 255f,
                        (BEAM_COLOR & 0xFF) / 255f
                ),
                1.3f
        );

        // One particle is placed per block, from 2 to 13 blocks above the base, centered on the
        // block and with no spread.
        for (int i = 1; i <= BEAM_HEIGHT; i++) {
            world.method_14199(beamParticle,
                    x, pos.method_10264() + 1.0 + i, z,
                    1, 0.0, 0.0, 0.0, 0.0);
        }
    }
}
