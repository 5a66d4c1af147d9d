/*
 * Receives the use, equip and delete packets from a player and applies them to that player's skill
 * data from SkillDataManager. Use looks up the slot's ability, checks its cooldown, runs it and
 * reports back with AbilityUsedPacket. Equip and delete change the unlocked list and slots, then
 * send the full state back through sendSyncPacket. Every rejected request returns silently with no
 * reply.
 */
package net.melrefen.network;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.melrefen.PlayerSkillData;
import net.melrefen.SkillDataManager;
import net.melrefen.ability.Ability;
import net.melrefen.ability.AbilityRegistry;

public final class NetworkHandler {
    private NetworkHandler() {
    }

    /**
     * Must run before clients send these packets; each receiver only passes the decoded fields to
     * its handler.
     */
    public static void registerServerReceivers() {
        ServerPlayNetworking.registerGlobalReceiver(UseAbilityPacket.TYPE, (packet, player, responseSender) -> {
            handleUseAbility(player, packet.slot());
        });

        ServerPlayNetworking.registerGlobalReceiver(EquipAbilityPacket.TYPE, (packet, player, responseSender) -> {
            handleEquipAbility(player, packet.slot(), packet.abilityId());
        });

        ServerPlayNetworking.registerGlobalReceiver(DeleteAbilityPacket.TYPE, (packet, player, responseSender) -> {
            handleDeleteAbility(player, packet.abilityId());
        });
    }

    private static void handleUseAbility(class_3222 player, String slot) {
        PlayerSkillData data = SkillDataManager.get(player);
        // Any slot other than "Q", including an unknown string, selects the C slot.
        String abilityId = "Q".equals(slot) ? data.equippedQ : data.equippedC;
        if (abilityId == null) {
            return;
        }

        Ability ability = AbilityRegistry.get(abilityId);
        if (ability == null) {
            return;
        }

        // This one tick value is used for both the ready check and the cooldown start.
        long currentTick = player.method_37908().method_8510();
        if (!data.isReady(abilityId, currentTick)) {
            return;
        }

        // The cooldown starts only after execute returns; if execute throws, no cooldown is
        // recorded and no reply is sent.
        ability.execute(player);
        data.startCooldown(abilityId, currentTick, ability.getCooldownTicks());
        ServerPlayNetworking.send(player, new AbilityUsedPacket(slot, abilityId, ability.getCooldownTicks()));
    }

    /**
     * An unlocked ability can be in at most one slot. Equipping it into one slot clears it from
     * the other, so equipping the Q ability into C leaves Q empty.
     */
    private static void handleEquipAbility(class_3222 player, String slot, String abilityId) {
        PlayerSkillData data = SkillDataManager.get(player);
        if (!data.hasUnlocked(abilityId)) {
            return;
        }

        if ("Q".equals(slot)) {
            data.equippedQ = abilityId;
            if (abilityId.equals(data.equippedC)) {
                data.equippedC = null;
            }
        } else if ("C".equals(slot)) {
            data.equippedC = abilityId;
            if (abilityId.equals(data.equippedQ)) {
                data.equippedQ = null;
            }
        }

        // Also reached when the slot is neither "Q" nor "C", so the client gets an unchanged copy
        // of its state.
        sendSyncPacket(player, data);
    }

    private static void handleDeleteAbility(class_3222 player, String abilityId) {
        PlayerSkillData data = SkillDataManager.get(player);
        // If the id was not unlocked, remove returns false and nothing changes or is sent.
        if (!data.unlockedAbilities.remove(abilityId)) {
            return;
        }

        if (abilityId.equals(data.equippedQ)) {
            data.equippedQ = null;
        }
        if (abilityId.equals(data.equippedC)) {
            data.equippedC = null;
        }

        // Dropping the cooldown entry means that if this ability is unlocked again later, it
        // carries no earlier cooldown.
        data.cooldownReadyAt.remove(abilityId);
        sendSyncPacket(player, data);
    }

    /**
     * An empty slot is sent as "", so equippedQ null with equippedC "dash" sends "" and "dash".
     */
    public static void sendSyncPacket(class_3222 player, PlayerSkillData data) {
        ServerPlayNetworking.send(
                player,
            new SyncSkillDataPacket(
                List.copyOf(data.unlockedAbilities),
                data.equippedQ == null ? "" : data.equippedQ,
                data.equippedC == null ? "" : data.equippedC
            )
        );
    }
}
