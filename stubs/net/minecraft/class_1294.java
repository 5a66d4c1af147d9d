// Stand-in for Minecraft's StatusEffects: the four the mod gives.
package net.minecraft;

public final class class_1294 {
    public static final class_1291 field_5904 = new class_1291("speed");
    public static final class_1291 field_5907 = new class_1291("resistance");
    public static final class_1291 field_5913 = new class_1291("jump_boost");
    public static final class_1291 field_5924 = new class_1291("regeneration");

    private class_1294() {
    }
}
