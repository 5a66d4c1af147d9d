// Stand-in for Minecraft's World: its blocks with their block entities' tickers, its entities and
// its time in ticks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 {
    private final boolean isClient;
    private long time;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, Runnable> tickers = new HashMap<>();
    final List<class_1297> entities = new ArrayList<>();

    public class_1937(boolean isClient) {
        this.isClient = isClient;
    }

    public boolean method_8608() {
        return isClient;
    }

    public long method_8510() {
        return time;
    }

    /** One world tick: the time advances, then every block entity's ticker runs. */
    public void tick() {
        time++;
        List.copyOf(tickers.values()).forEach(Runnable::run);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.method_5829().intersects(box) && predicate.test(entity)).toList();
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        StandIn.show(String.format("sound %s (%s) at %s volume %.1f pitch %.1f", sound.id(), category, pos, volume, pitch));
    }

    /** The block's state, or null where there is no block. */
    public class_2680 method_8320(class_2338 pos) {
        // Null marks an empty position here; Minecraft's World gives the air state instead.
        return blocks.get(pos);
    }

    @SuppressWarnings("unchecked")
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            class_5558<class_2586> ticker = provider.method_31645(this, state, (class_2591<class_2586>) blockEntity.type);
            if (ticker != null) {
                tickers.put(pos, () -> ticker.tick(this, pos, state, blockEntity));
            }
        }
        // Always true here; Minecraft returns false when the state does not change.
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        tickers.remove(pos);
        return blocks.remove(pos) != null;
    }
}
