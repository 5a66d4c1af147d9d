/*
 * Grants a player one randomly chosen ability they have not yet unlocked when they use the block,
 * then removes the block. The server-only interaction handler takes the registry's ids minus the
 * player's unlocked set and picks one. It records that ability, sends a sync packet to that player
 * and shows a message. It then spawns particles and a sound and clears the block. Each placed
 * block gets a block entity, which is ticked only on the server through its static tick method.
 */
package net.melrefen.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.melrefen.PlayerSkillData;
import net.melrefen.SkillDataManager;
import net.melrefen.ability.AbilityRegistry;
import net.melrefen.network.NetworkHandler;

/**
 * Skill Totem Block — unlocks a random ability.
 * Right-clicking grants one random locked ability and consumes the totem.
 */
public class SkillTotemBlock extends class_2248 implements class_2343 {

    /**
     * Shared by every totem; it picks the index into the locked list, so each remaining ability is
     * equally likely.
     */
    private static final Random RANDOM = new Random();

    public SkillTotemBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    // ── Block Entity ──────────────────────────────────────────────────────

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SkillTotemBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(
            class_1937 world, class_2680 state, class_2591<T> type) {
        // Because the client gets no ticker, SkillTotemBlockEntity.tick only ever receives a
        // server world, so the cast below holds.
        if (world.method_8608()) return null; // Client side — no ticker needed
        return (level, pos, blockState, blockEntity) ->
                SkillTotemBlockEntity.tick((class_3218) level, pos);
    }

    // ── Interaction ───────────────────────────────────────────────────────

    @Override
    public class_1269 method_9534(class_2680 state, class_1937 world, class_2338 pos,
                                   class_1657 player, class_1268 hand, class_3965 hit) {
        // Unlocks are decided only on the server. The client returns SUCCESS and waits for the sync
        // packet.
        if (world.method_8608() || !(player instanceof class_3222 serverPlayer)) {
            return class_1269.field_5812; // SUCCESS
        }

        PlayerSkillData data = SkillDataManager.get(serverPlayer);

        // Find locked abilities
        List<String> locked = new ArrayList<>(AbilityRegistry.allIds());
        // The registry ids are copied first, so removeAll never alters the registry's list; with
        // ids A, B and C and A unlocked, locked becomes B and C.
        locked.removeAll(data.unlockedAbilities);

        // When every ability is unlocked, the method returns before removal, so the totem stays in
        // the world.
        if (locked.isEmpty()) {
            serverPlayer.method_7353(
                    class_2561.method_43471("melrefen.totem.all_unlocked"),
                    true
            );
            return class_1269.field_21466;
        }

        // Grant a random locked ability
        String granted = locked.get(RANDOM.nextInt(locked.size()));
        // nextInt(size) gives an index from 0 to size-1. The set is updated before the sync so
        // that the packet carries the new ability.
        data.unlockedAbilities.add(granted);
        NetworkHandler.sendSyncPacket(serverPlayer, data);

        // The message key is built from the granted id, so an id x looks up
        // melrefen.ability.x.name, followed by the suffix key's text.
        serverPlayer.method_7353(
                class_2561.method_43471("melrefen.ability." + granted + ".name")
                        .method_27661()
                        .method_10852(class_2561.method_43471("melrefen.totem.unlocked_suffix")),
                false
        );

        // Consume the block
        class_3218 serverWorld = (class_3218) world;
        // Twenty particles are centred half a block in on each horizontal axis and 0.7 up, spread
        // 0.3 per axis.
        serverWorld.method_14199(class_2398.field_11220,
                pos.method_10263() + 0.5, pos.method_10264() + 0.7, pos.method_10260() + 0.5,
                20, 0.3, 0.3, 0.3, 0.1);
        serverWorld.method_8396(null, pos, class_3417.field_14703,
                class_3419.field_15245, 0.6f, 1.4f);
        // Removal makes each totem single-use; the unlock has already been stored and synced by
        // this point.
        world.method_8650(pos, false); // Remove block

        return class_1269.field_21466;
    }
}
