// Stand-in for Minecraft's Text: literal or translatable text, resolved from the loaded en_us.json.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43471(String key) {
        return new class_5250(key, null, new Object[0]);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key, null, args);
    }

    static class_5250 method_43470(String string) {
        return new class_5250(null, string, null);
    }

    static class_5250 method_43473() {
        return method_43470("");
    }

    class_5250 method_27661();
}
