/*
 * Wires up the client. Two packet receivers keep ClientSkillDataCache and CooldownOverlay in step
 * with the server. Three key bindings either send UseAbilityPacket or open SkillMenuScreen, and a
 * HUD callback draws the overlay each frame. The skills the menu and HUD show come from the last
 * sync packet received.
 */
package net.melrefen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.melrefen.gui.ClientSkillDataCache;
import net.melrefen.gui.CooldownOverlay;
import net.melrefen.gui.SkillMenuScreen;
import net.melrefen.network.AbilityUsedPacket;
import net.melrefen.network.SyncSkillDataPacket;
import net.melrefen.network.UseAbilityPacket;

public class MelreFenModClient implements ClientModInitializer {
    private static final String CATEGORY = "key.categories.melrefen";

    @Override
    public void onInitializeClient() {
        ClientPlayNetworking.registerGlobalReceiver(SyncSkillDataPacket.TYPE, (packet, player, responseSender) -> {
            // Clearing before adding makes each sync a full replacement, so an ability removed on
            // the server also disappears here instead of lingering.
            ClientSkillDataCache.unlockedAbilities.clear();
            ClientSkillDataCache.unlockedAbilities.addAll(packet.unlockedAbilities());
            // An empty string marks an empty slot.
            ClientSkillDataCache.equippedQ = packet.equippedQ().isEmpty() ? null : packet.equippedQ();
            ClientSkillDataCache.equippedC = packet.equippedC().isEmpty() ? null : packet.equippedC();
            // The overlay holds its own copy of the two slots, keyed "Q" and "C", so it is
            // refreshed on every sync along with the cache.
            CooldownOverlay.setEquipped("Q", ClientSkillDataCache.equippedQ);
            CooldownOverlay.setEquipped("C", ClientSkillDataCache.equippedC);
        });

        ClientPlayNetworking.registerGlobalReceiver(AbilityUsedPacket.TYPE, (packet, player, responseSender) -> {
            CooldownOverlay.startCooldown(packet.slot(), packet.abilityId(), packet.cooldownTicks());
        });

        // GLFW key codes: Q = 81, C = 67, K = 75.
        class_304 useQ = KeyBindingHelper.registerKeyBinding(new class_304("key.melrefen.use_q", 81, CATEGORY));
        class_304 useC = KeyBindingHelper.registerKeyBinding(new class_304("key.melrefen.use_c", 67, CATEGORY));
        class_304 openMenu = KeyBindingHelper.registerKeyBinding(new class_304("key.melrefen.open_menu", 75, CATEGORY));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each true return of method_1436 sends one packet, and the loop repeats until it
            // returns false. Whether the slot holds an unlocked, ready ability is checked on the
            // server, not here.
            while (useQ.method_1436()) {
                ClientPlayNetworking.send(new UseAbilityPacket("Q"));
            }
            while (useC.method_1436()) {
                ClientPlayNetworking.send(new UseAbilityPacket("C"));
            }
            while (openMenu.method_1436()) {
                client.method_1507(new SkillMenuScreen());
            }
        });

        HudRenderCallback.EVENT.register((drawContext, tickDelta) ->
                CooldownOverlay.draw(drawContext, drawContext.method_51421(), drawContext.method_51443()));
    }
}
