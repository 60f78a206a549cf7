// Stand-in for Minecraft 1.20.1's SimpleDefaultedRegistry (class_2348): unknown ids give the default
// entry, unknown entries the default id.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2348<T> implements class_7922<T> {
    private final class_2960 defaultId;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    public class_2348(class_2960 defaultId) {
        this.defaultId = defaultId;
    }

    /**
     * Adds with no duplicate-id or frozen-registry check, while Minecraft's registries make both
     * checks before accepting an entry.
     */
    void add(class_2960 id, T entry) {
        entries.put(id, entry);
        ids.put(entry, id);
    }

    @Override
    public class_2960 method_10221(T entry) {
        return ids.getOrDefault(entry, defaultId);
    }

    @Override
    public T method_10223(class_2960 id) {
        return entries.containsKey(id) ? entries.get(id) : entries.get(defaultId);
    }

    @Override
    public boolean method_10250(class_2960 id) {
        return entries.containsKey(id);
    }

    @Override
    public Set<class_2960> method_10235() {
        return entries.keySet();
    }
}
