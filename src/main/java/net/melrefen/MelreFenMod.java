/*
 * Sets up the server side of the mod. It builds the Skill Totem block and its block entity type as
 * static constants. On initialization it registers both under the id melrefen:skill_totem and
 * installs the server packet receivers.
 */
package net.melrefen;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.melrefen.block.SkillTotemBlock;
import net.melrefen.block.SkillTotemBlockEntity;
import net.melrefen.network.NetworkHandler;

public class MelreFenMod implements ModInitializer {
    public static final class_2248 SKILL_TOTEM_BLOCK = new SkillTotemBlock(class_4970.class_2251.method_9637());
    /**
     * Static fields are initialised in textual order, so SKILL_TOTEM_BLOCK is already set when the
     * type is built from it here.
     */
    public static final class_2591<SkillTotemBlockEntity> SKILL_TOTEM_BLOCK_ENTITY =
            class_2591.class_2592.method_20528(SkillTotemBlockEntity::new, SKILL_TOTEM_BLOCK).method_11034(null);

    @Override
    public void onInitialize() {
        class_2960 id = new class_2960("melrefen", "skill_totem");
        class_2378.method_10230(class_7923.field_41175, id, SKILL_TOTEM_BLOCK);
        class_2378.method_10230(class_7923.field_41181, id, SKILL_TOTEM_BLOCK_ENTITY);
        NetworkHandler.registerServerReceivers();
    }
}
