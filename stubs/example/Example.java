// Not part of the mod: the start command's short example. It does the game's part on the
// stand-ins and no more: a player right-clicks a Skill Totem, equips the ability it unlocks from
// the skill menu, fires it with Q and sees it on the HUD.
package example;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1309;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.melrefen.ability.AbilityRegistry;
import net.melrefen.gui.ClientSkillDataCache;

public final class Example {
    private Example() {
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Launcher.launch();
        class_3218 world = new class_3218();
        // Yaw 0 and pitch 0 look along +z; the target stands 4 blocks ahead.
        class_3222 player = new class_3222(world, 0.5, 64, 0.5);
        new class_1309(world, 0.5, 64, 4.5);
        class_2338 totem = new class_2338(2, 64, 0);
        world.method_8501(totem, class_7923.field_41175.method_10223(new class_2960("melrefen", "skill_totem")).method_9564());
        for (int i = 0; i < 4; i++) {
            world.tick();
        }
        player.interactBlock(totem);

        class_310 client = class_310.method_1551();
        class_304.press(75);
        client.tick();
        client.drawScreen();
        // Rows start at y 45, 24 apart, centred in the 427-wide window; Slot 1 lies below the six rows.
        int row = AbilityRegistry.allIds().indexOf(ClientSkillDataCache.unlockedAbilities.get(0));
        client.field_1755.method_25402(213, 55 + row * 24, 0);
        client.field_1755.method_25402(160, 209, 0);
        client.drawScreen();

        class_304.press(81);
        client.tick();
        world.tick();
        client.drawHud();
    }
}
