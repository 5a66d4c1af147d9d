/*
 * Finds the closest living entity within an 8-block box whose eyes lie inside a narrow cone of the
 * player's view. It teleports the player 1.5 blocks past that entity along the look direction,
 * then deals one player-attributed hit and plays particles and a sound at the target. When nothing
 * qualifies, it shows an action-bar message and returns before moving or damaging anything.
 */
package net.melrefen.ability;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Teleports to a point just behind the nearest entity in roughly the crosshair
 * direction, with a single strong hit.
 */
public class BlinkStrikeAbility implements Ability {
    private static final double RANGE = 8.0;
    private static final float DAMAGE = 6.0f;

    @Override
    public String getId() {
        return "blink_strike";
    }

    @Override
    public int getCooldownTicks() {
        return 20 * 14; // 14s
    }

    @Override
    public void execute(class_3222 player) {
        class_3218 world = (class_3218) player.method_37908();
        class_243 look = player.method_5720();
        class_243 eye = player.method_33571();

        // The search area is the player's bounding box grown 8 blocks on every side, so it is a
        // box rather than a sphere. The filter leaves out the player and dead entities.
        class_238 searchBox = player.method_5829().method_1014(RANGE);
        List<class_1309> candidates = world.method_8390(
                class_1309.class,
                searchBox,
                e -> e != player && e.method_5805()
        );

        // Nearest candidate that lies roughly in front of the crosshair.
        Optional<class_1309> target = candidates.stream()
                .filter(e -> {
                    // Both vectors are unit length, so the dot product is the cosine of the angle
                    // between them; above 0.75 means within about 41 degrees of the crosshair. For
                    // example, an entity straight ahead scores 1.0 and passes, while one at a
                    // right angle scores 0 and is skipped.
                    class_243 toEntity = e.method_33571().method_1020(eye).method_1029();
                    return look.method_1026(toEntity) > 0.75;
                })
                .min(Comparator.comparingDouble(e -> e.method_5858(player)));

        if (target.isEmpty()) {
            player.method_7353(class_2561.method_43471("melrefen.ability.blink_strike.no_target"), true);
            return;
        }

        class_1309 entity = target.get();
        class_243 entityPos = new class_243(entity.method_23317(), entity.method_23318(), entity.method_23321());

        // Step 1.5 blocks past the target along the player's look direction.
        class_243 behindTarget = entityPos.method_1019(look.method_1021(1.5));
        player.method_48105(world, behindTarget.field_1352, behindTarget.field_1351, behindTarget.field_1350, Set.of(), player.method_36454(), player.method_36455());

        class_1282 source = world.method_48963().method_48802(player);
        entity.method_5643(source, DAMAGE);

        world.method_14199(class_2398.field_11205,
                entity.method_23317(), entity.method_23318() + 1.0, entity.method_23321(),
                15, 0.3, 0.3, 0.3, 0.1);
        world.method_8396(null, entity.method_24515(),
                class_3417.field_14879,
                class_3419.field_15248, 0.7f, 1.2f);
    }
}
