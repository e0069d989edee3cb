// Stand-in for the host's text: literal and translatable text, resolved in the loaded language.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public interface Component {
    /** Language entries by key, filled by the host at start from assets/<mod id>/lang/en_us.json. */
    Map<String, String> LANGUAGE = new HashMap<>();

    String getString();

    static Component m_237113_(String text) {
        return () -> text;
    }

    static Component m_237115_(String key) {
        return m_237110_(key);
    }

    static Component m_237110_(String key, Object... args) {
        return () -> LANGUAGE.containsKey(key) ? String.format(LANGUAGE.get(key), args) : key;
    }
}
