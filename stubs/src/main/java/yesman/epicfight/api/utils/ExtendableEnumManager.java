// Stand-in for Epic Fight: hands out universal ordinals to the constants of enums that several mods extend, and resolves them back.
package yesman.epicfight.api.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExtendableEnumManager<T> {
    private final List<T> values = new ArrayList<>();
    public final Map<String, Class<? extends T>> enums = new LinkedHashMap<>();

    public int assign(T value) {
        values.add(value);
        return values.size() - 1;
    }

    public void registerEnumCls(String modId, Class<? extends T> type) {
        enums.put(modId, type);
        type.getEnumConstants();
    }

    public T get(int universalOrdinal) { return values.get(universalOrdinal); }
}
