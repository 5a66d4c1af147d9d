// Stand-in for Minecraft's ButtonWidget and its Builder: a label, a place and size, an optional
// tooltip, and what a press does. An inactive button ignores clicks.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 {
    public boolean field_22763 = true;
    private final class_2561 label;
    final Consumer<class_4185> onPress;
    private int x;
    private int y;
    private int width;
    private int height;
    private class_7919 tooltip;

    private class_4185(class_2561 label, Consumer<class_4185> onPress) {
        this.label = label;
        this.onPress = onPress;
    }

    public static class_7840 method_46430(class_2561 label, Consumer<class_4185> onPress) {
        return new class_7840(new class_4185(label, onPress));
    }

    boolean isMouseOver(double mouseX, double mouseY) {
        // Ignores active; Minecraft's widget reports no hover when inactive or hidden.
        return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
    }

    @Override
    public String toString() {
        return String.format("button %s at %d,%d %dx%d%s%s", class_5250.styled(label), x, y, width, height,
                field_22763 ? "" : " inactive", tooltip == null ? "" : " tooltip \"" + tooltip.message() + "\"");
    }

    public static class class_7840 {
        private final class_4185 button;

        private class_7840(class_4185 button) {
            this.button = button;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        public class_7840 method_46436(class_7919 tooltip) {
            button.tooltip = tooltip;
            return this;
        }

        /**
         * Without method_46434 the size stays zero; Minecraft's builder defaults to 150 by 20.
         */
        public class_4185 method_46431() {
            return button;
        }
    }
}
