package net.melrefen.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Draws a HUD cooldown indicator for each equipped slot: the slot label, the
 * ability icon and a cooldown bar.
 *
 * A slot displays even when not on cooldown.
 */
public final class CooldownOverlay {
    private CooldownOverlay() {}

    /**
     * All three maps are keyed by slot label ("Q" or "C"). State is static, so it is shared by
     * every caller.
     */
    private static final Map<String, Long> cooldownEndMillis = new HashMap<>();
    private static final Map<String, Integer> cooldownTotalMillis = new HashMap<>();
    private static final Map<String, String> slotAbility = new HashMap<>();

    public static void startCooldown(String slot, String abilityId, int cooldownTicks) {
        // 50 ms per tick at 20 ticks per second. For example, 280 ticks gives 14000 ms.
        int totalMillis = cooldownTicks * 50;
        cooldownEndMillis.put(slot, System.currentTimeMillis() + totalMillis);
        cooldownTotalMillis.put(slot, totalMillis);
        slotAbility.put(slot, abilityId);
    }

    /**
     * Keep an equipped ability's slot/icon on the indicator. Clearing a slot
     * drops both the ability and its cooldown.
     */
    public static void setEquipped(String slot, String abilityId) {
        // Clearing leaves cooldownTotalMillis in place. That is harmless because an absent end
        // time always reads as ready.
        if (abilityId == null) {
            slotAbility.remove(slot);
            cooldownEndMillis.remove(slot);
            return;
        }
        // A reassigned slot starts free — drop any cooldown on its previous ability.
        if (!abilityId.equals(slotAbility.get(slot))) {
            cooldownEndMillis.remove(slot);
        }
        slotAbility.put(slot, abilityId);
    }

    public static void draw(class_332 context, int screenWidth, int screenHeight) {
        int barWidth = 50;
        int barHeight = 6;
        int rowGap = 22;

        // Placed to the right of the hotbar, near the bottom of the screen.
        int x = screenWidth / 2 + 130;
        int bottomRowY = screenHeight - 24;
        int topRowY = bottomRowY - rowGap;

        drawRow(context, "Q", "1", x, topRowY, barWidth, barHeight);
        drawRow(context, "C", "2", x, bottomRowY, barWidth, barHeight);
    }

    private static void drawRow(class_332 context, String slot, String displayLabel, int x, int y, int width, int height) {
        String abilityId = slotAbility.get(slot);
        // An empty slot draws nothing at all, not even the label.
        if (abilityId == null) return; // nothing equipped in this slot

        class_310 client = class_310.method_1551();
        context.method_51439(client.field_1772,
                class_2561.method_43470(displayLabel).method_27692(class_124.field_1067),
                x - 34, y - 3, 0xFFFFFF, true);

        // Ability icon.
        class_2960 icon = class_2960.method_43902("melrefen", "textures/gui/icon_" + abilityId + ".png");
        context.method_25290(icon, x - 20, y - 8, 0.0f, 0.0f, 16, 16, 16, 16);

        long now = System.currentTimeMillis();
        Long endAt = cooldownEndMillis.get(slot);
        // A missing or past end time counts as 0 remaining, so the slot shows ready.
        long remaining = endAt == null ? 0 : Math.max(0, endAt - now);
        // Defaults to 1 so the division never sees zero when no cooldown was ever started.
        int total = cooldownTotalMillis.getOrDefault(slot, 1);
        float fraction = total <= 0 ? 0f : (float) remaining / total;

        context.method_25294(x, y, x + width, y + height, 0x80000000); // dark background

        if (fraction > 0f) {
            // The fill shrinks as time runs out. With 7000 of 14000 ms left, 25 of 50 px are
            // filled.
            int filled = (int) (width * fraction);
            context.method_25294(x, y, x + filled, y + height, 0xFFAA55FF); // active cooldown fill
        } else {
            // Drawn over the whole background, so a ready slot shows as a full bar.
            context.method_25294(x, y, x + width, y + height, 0xFF55FF88); // ready: solid fill
        }
    }
}
