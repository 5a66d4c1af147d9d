// Not a game class: the stand-in game's output. What a player would see or hear is printed here,
// one line each, and kept for tests to read; the translations that the launcher loads live here too.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandIn {
    public static final List<String> shown = new ArrayList<>();
    public static final Map<String, String> lang = new HashMap<>();

    private StandIn() {
    }

    public static void show(String line) {
        System.out.println(line);
        shown.add(line);
    }
}
