// Stand-in for Minecraft's PositionFlag (the mod passes none).
package net.minecraft;

public enum class_2709 {
}
