// Stand-in for Minecraft's ConfirmScreen: a title, a message, and Yes and No buttons that call back
// with true or false.
package net.minecraft;

import java.util.function.Consumer;

public class class_410 extends class_437 {
    private final Consumer<Boolean> callback;
    private final class_2561 message;

    public class_410(Consumer<Boolean> callback, class_2561 title, class_2561 message) {
        super(title);
        this.callback = callback;
        this.message = message;
    }

    @Override
    protected void method_25426() {
        int y = field_22790 / 6 + 96;
        // Literal labels here; Minecraft uses translated yes and no texts.
        method_37063(class_4185.method_46430(class_2561.method_43470("Yes"), button -> callback.accept(true))
                .method_46434(field_22789 / 2 - 155, y, 150, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("No"), button -> callback.accept(false))
                .method_46434(field_22789 / 2 + 5, y, 150, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(field_22793, field_22785, field_22789 / 2, 70, 0xFFFFFF);
        // One line here; Minecraft wraps the message to fit.
        context.method_27534(field_22793, message, field_22789 / 2, 90, 0xFFFFFF);
    }
}
