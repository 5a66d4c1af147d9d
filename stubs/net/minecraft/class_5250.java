// Stand-in for Minecraft's MutableText: a text with appended texts and formatting. An unknown key
// shows as the key itself, as in the game.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String key;
    private final String literal;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private final List<class_124> formats = new ArrayList<>();

    class_5250(String key, String literal, Object[] args) {
        this.key = key;
        this.literal = literal;
        this.args = args;
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(key, literal, args);
        copy.siblings.addAll(siblings);
        copy.formats.addAll(formats);
        return copy;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27693(String string) {
        return method_10852(class_2561.method_43470(string));
    }

    public class_5250 method_27692(class_124 formatting) {
        formats.add(formatting);
        return this;
    }

    public class_5250 method_27695(class_124... formattings) {
        formats.addAll(List.of(formattings));
        return this;
    }

    /** The text in quotes, followed by its formatting if it has any. */
    static String styled(class_2561 text) {
        List<class_124> formats = ((class_5250) text).formats;
        return "\"" + text + "\"" + (formats.isEmpty() ? "" : " " + formats);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(key == null ? literal : String.format(StandIn.lang.getOrDefault(key, key), args));
        siblings.forEach(text::append);
        return text.toString();
    }
}
