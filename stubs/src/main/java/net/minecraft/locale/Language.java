// Stand-in for Minecraft: the language table, filled by the host from each mod's en_us.json.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public class Language {
    public static final Map<String, String> ENTRIES = new HashMap<>();

    public static String getOrDefault(String key) { return ENTRIES.getOrDefault(key, key); }
}
