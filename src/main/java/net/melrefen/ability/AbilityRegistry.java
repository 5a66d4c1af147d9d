package net.melrefen.ability;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The six abilities, keyed by id in one fixed order: the order of the skill menu's rows.
 */
public final class AbilityRegistry {
    private static final Map<String, Ability> ABILITIES = new LinkedHashMap<>();

    static {
        for (Ability ability : List.of(new DashAbility(), new ShieldAbility(), new HealPulseAbility(),
                new SpeedSurgeAbility(), new ShockwaveAbility(), new BlinkStrikeAbility())) {
            ABILITIES.put(ability.getId(), ability);
        }
    }

    private AbilityRegistry() {
    }

    public static List<String> allIds() {
        return List.copyOf(ABILITIES.keySet());
    }

    /** The ability with this id, or null for an unknown id. */
    public static Ability get(String id) {
        return ABILITIES.get(id);
    }
}
