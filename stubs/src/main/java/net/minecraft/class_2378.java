// Stand-in for Minecraft 1.20.1's Registry (class_2378): ids to entries and back.
package net.minecraft;

import java.util.Set;

public interface class_2378<T> {
    /** getId */
    class_2960 method_10221(T entry);

    /** get */
    T method_10223(class_2960 id);

    /** containsId */
    boolean method_10250(class_2960 id);

    /** getIds */
    Set<class_2960> method_10235();

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_2348<V>) registry).add(id, entry);
        return entry;
    }
}
