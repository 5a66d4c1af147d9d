// Stand-in for Minecraft's ParticleTypes: the ones the mod spawns.
package net.minecraft;

public final class class_2398 {
    public static final class_2394 field_11201 = () -> "heart";
    public static final class_2394 field_11204 = () -> "cloud";
    public static final class_2394 field_11205 = () -> "crit";
    public static final class_2394 field_11220 = () -> "totem_of_undying";
    public static final class_2394 field_11227 = () -> "sweep_attack";

    private class_2398() {
    }
}
