package net.melrefen;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import net.fabricmc.loader.Launcher;
import net.minecraft.StandIn;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.melrefen.network.NetworkHandler;

/**
 * Launches the mod once through fabric.mod.json. Each test has a new server world with a player
 * at (0.5, 64, 0.5) looking along +z, whose client starts with nothing unlocked.
 */
abstract class ModTest {
    static final class_2338 TOTEM = new class_2338(2, 64, 0);

    static {
        try {
            Launcher.launch();
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    final class_3218 world = new class_3218();
    final class_3222 player = new class_3222(world, 0.5, 64, 0.5);
    final PlayerSkillData data = SkillDataManager.get(player);
    final class_310 client = class_310.method_1551();

    @BeforeEach
    void syncEmptyClient() {
        client.method_1507(null);
        NetworkHandler.sendSyncPacket(player, data);
        StandIn.shown.clear();
    }

    /** Every text shown comes from the lang file, and every texture drawn is found and sampled inside. */
    @AfterEach
    void noKeyOrMissingTextureShown() {
        StandIn.shown.forEach(line -> assertFalse(line.contains("melrefen.") || line.endsWith("missing") || line.endsWith("outside it"), line));
    }

    static List<String> shown(String start) {
        return StandIn.shown.stream().filter(line -> line.startsWith(start)).toList();
    }
}
