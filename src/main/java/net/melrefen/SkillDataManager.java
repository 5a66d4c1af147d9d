package net.melrefen;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_3222;

/**
 * Keeps each player's skill data in memory by UUID, created empty on first use.
 */
public final class SkillDataManager {
    private static final Map<UUID, PlayerSkillData> DATA = new HashMap<>();

    private SkillDataManager() {
    }

    public static PlayerSkillData get(class_3222 player) {
        return DATA.computeIfAbsent(player.method_5667(), uuid -> new PlayerSkillData());
    }
}
