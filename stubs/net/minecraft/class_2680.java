// Stand-in for Minecraft's BlockState: the state of a placed block, which knows its block.
package net.minecraft;

public record class_2680(class_2248 method_26204) {
}
