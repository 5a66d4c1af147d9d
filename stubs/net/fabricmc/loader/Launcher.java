// Stand-in for Fabric Loader's start of the game: reads fabric.mod.json from the classpath, loads
// the mod's en_us.json, then calls the "main" and then the "client" entrypoints.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.StandIn;

public final class Launcher {
    private Launcher() {
    }

    public static void launch() throws ReflectiveOperationException {
        JsonObject mod = read("/fabric.mod.json");
        read("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
                .forEach(entry -> StandIn.lang.put(entry.getKey(), entry.getValue().getAsString()));
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(entrypoint)).onInitialize();
        }
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(entrypoint)).onInitializeClient();
        }
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream(resource), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Only a plain class-name string is taken here; Fabric Loader also accepts an object with
     * adapter and value, and "::" member references.
     */
    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }
}
