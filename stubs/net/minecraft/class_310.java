// Stand-in for Minecraft's MinecraftClient: the one client, with a 427 x 240 scaled window. Its
// tick and HUD calls run Fabric API's listeners, as Fabric API hooks them into the game.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    static final int WIDTH = 427;
    static final int HEIGHT = 240;
    private static final class_310 INSTANCE = new class_310();
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    public class_746 player;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, WIDTH, HEIGHT);
        }
    }

    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }

    public void drawHud() {
        class_332 context = new class_332();
        HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(context, 1.0f));
    }

    public void drawScreen() {
        field_1755.method_25394(new class_332(), 0, 0, 1.0f);
    }
}
