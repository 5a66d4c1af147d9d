// Stand-in for Minecraft's KeyBinding: counts the presses of its key (a GLFW key code) that the
// player makes, once the binding is registered with the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> registered = new ArrayList<>();
    private final int keyCode;
    private int timesPressed;

    public class_304(String translationKey, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    /** The player presses the key with this code once. */
    public static void press(int keyCode) {
        registered.stream().filter(binding -> binding.keyCode == keyCode).forEach(binding -> binding.timesPressed++);
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }
}
