// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public class class_2586 {
    final class_2591<?> type;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        // Position and state are ignored; Minecraft's BlockEntity keeps both.
        this.type = type;
    }
}
