// Stand-in for Minecraft's BlockHitResult: what the player's crosshair hit.
package net.minecraft;

public record class_3965(class_2338 pos) {
}
