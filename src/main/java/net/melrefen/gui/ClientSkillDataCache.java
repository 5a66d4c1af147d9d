package net.melrefen.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * The client's mirror of its player's skills, filled by the sync packet. A null slot is empty.
 */
public final class ClientSkillDataCache {
    public static final List<String> unlockedAbilities = new ArrayList<>();
    public static String equippedQ;
    public static String equippedC;

    private ClientSkillDataCache() {
    }
}
