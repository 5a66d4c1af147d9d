/*
 * Damages every living entity except the caster inside a box around the player and pushes each one
 * away horizontally with a fixed upward kick. Then it spawns particles across the ground around
 * the player and plays a sound. All targets are collected once, before any of them is changed.
 */
package net.melrefen.ability;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Damages and pushes away every living entity within a radius around the player.
 */
public class ShockwaveAbility implements Ability {
    private static final double RADIUS = 4.0;
    private static final float DAMAGE = 4.0f;
    private static final double PUSH_STRENGTH = 1.2;

    @Override
    public String getId() {
        return "shockwave";
    }

    @Override
    public int getCooldownTicks() {
        // 320 ticks at 20 ticks per second.
        return 20 * 16; // 16s
    }

    @Override
    public void execute(class_3222 player) {
        class_3218 world = (class_3218) player.method_37908();
        // Growing the bounding box by 4 on each side gives a box, so entities near its corners are
        // hit even when they are farther than 4 blocks away.
        class_238 area = player.method_5829().method_1014(RADIUS);
        class_1282 source = world.method_48963().method_48802(player);

        List<class_1309> targets = world.method_8390(
                class_1309.class,
                area,
                e -> e != player && e.method_5805()
        );

        class_243 playerPos = new class_243(player.method_23317(), player.method_23318(), player.method_23321());
        for (class_1309 target : targets) {
            class_243 targetPos = new class_243(target.method_23317(), target.method_23318(), target.method_23321());
            // This is the unit vector from the caster's feet to the target's. Only its x and z are
            // used, so a target well above or below gets a weaker sideways push. For example, a
            // target 2 blocks east at the same height gives (1, 0, 0), which adds (1.2, 0.4, 0) to
            // its existing velocity.
            class_243 push = targetPos.method_1020(playerPos).method_1029();

            target.method_5643(source, DAMAGE);
            target.method_18799(target.method_18798().method_1031(
                    push.field_1352 * PUSH_STRENGTH,
                    0.4,
                    push.field_1350 * PUSH_STRENGTH
            ));
            target.field_6007 = true;
        }

        world.method_14199(class_2398.field_11227,
                player.method_23317(), player.method_23318() + 0.5, player.method_23321(),
                8, 1.5, 0.2, 1.5, 0.0);
        world.method_8396(null, player.method_24515(),
                class_3417.field_15152,
                class_3419.field_15248, 0.5f, 1.4f);
    }
}
