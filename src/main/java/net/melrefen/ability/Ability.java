package net.melrefen.ability;

import net.minecraft.class_3222;

/**
 * An ability a player unlocks from a Skill Totem, puts in slot Q or C and fires with a key.
 */
public interface Ability {
    String getId();

    int getCooldownTicks();

    void execute(class_3222 player);
}
