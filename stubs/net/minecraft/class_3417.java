// Stand-in for Minecraft's SoundEvents: the ones the mod plays, the others named by their field.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14879 = new class_3414("entity.enderman.teleport");
    public static final class_3414 field_14550 = new class_3414("field_14550");
    public static final class_3414 field_14703 = new class_3414("field_14703");
    public static final class_3414 field_14709 = new class_3414("field_14709");
    public static final class_3414 field_15091 = new class_3414("field_15091");
    public static final class_3414 field_15150 = new class_3414("field_15150");
    public static final class_3414 field_15152 = new class_3414("field_15152");

    private class_3417() {
    }
}
