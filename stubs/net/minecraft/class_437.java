// Stand-in for Minecraft's Screen: keeps the buttons its init adds, draws them, and presses the
// active one under a click.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    protected void method_25426() {
    }

    public void method_25423(class_310 client, int width, int height) {
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        method_41843();
    }

    protected void method_41843() {
        buttons.clear();
        method_25426();
    }

    protected <T extends class_4185> T method_37063(T button) {
        buttons.add(button);
        return button;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
        // Unlike the game, which draws each button widget, this stub shows only each button's
        // text.
        buttons.forEach(button -> StandIn.show(button.toString()));
    }

    public boolean method_25421() {
        return true;
    }

    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_4185 widget : buttons) {
            // The game hands the click to every child element and sets focus; this stub only
            // presses the first active button under the pointer.
            if (widget.field_22763 && widget.isMouseOver(mouseX, mouseY)) {
                widget.onPress.accept(widget);
                return true;
            }
        }
        return false;
    }
}
