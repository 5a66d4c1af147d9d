// Stand-in for Minecraft's DrawContext: each draw is shown as one line; a texture draw says whether
// the texture is found under assets/ on the classpath and whether the drawn region lies inside it.
package net.minecraft;

public class class_332 {
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        StandIn.show(String.format("text %s centred at %d,%d colour %06X", class_5250.styled(text), centerX, y, color));
    }

    public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        StandIn.show(String.format("text %s at %d,%d colour %06X", class_5250.styled(text), x, y, color));
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        boolean found = class_332.class.getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null;
        boolean inside = u >= 0 && v >= 0 && u + width <= textureWidth && v + height <= textureHeight;
        StandIn.show(String.format("texture %s at %d,%d %dx%d %s", texture, x, y, width, height,
                !found ? "missing" : inside ? "found" : "sampled outside it"));
    }

    public void method_25291(class_2960 texture, int x, int y, int z, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        method_25290(texture, x, y, u, v, width, height, textureWidth, textureHeight);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        StandIn.show(String.format("fill %d,%d to %d,%d colour %08X", x1, y1, x2, y2, color));
    }

    public int method_51421() {
        return class_310.WIDTH;
    }

    public int method_51443() {
        return class_310.HEIGHT;
    }
}
