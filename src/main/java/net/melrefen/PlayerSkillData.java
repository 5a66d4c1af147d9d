package net.melrefen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One player's skills on the server: what is unlocked, what sits in slots Q and C (null when
 * empty), and the world tick at which each used ability is ready again.
 */
public class PlayerSkillData {
    public final List<String> unlockedAbilities = new ArrayList<>();
    public String equippedQ;
    public String equippedC;
    public final Map<String, Long> cooldownReadyAt = new HashMap<>();

    public boolean hasUnlocked(String abilityId) {
        return unlockedAbilities.contains(abilityId);
    }

    public boolean isReady(String abilityId, long currentTick) {
        return currentTick >= cooldownReadyAt.getOrDefault(abilityId, 0L);
    }

    public void startCooldown(String abilityId, long currentTick, int cooldownTicks) {
        cooldownReadyAt.put(abilityId, currentTick + cooldownTicks);
    }
}
