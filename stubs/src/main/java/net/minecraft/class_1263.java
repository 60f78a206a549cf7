// Stand-in for Minecraft 1.20.1's Inventory (class_1263): numbered slots of item stacks.
package net.minecraft;

public interface class_1263 {
    int method_5439();

    class_1799 method_5438(int slot);

    void method_5447(int slot, class_1799 stack);

    /** Removes up to amount items from the slot and returns them. */
    class_1799 method_5434(int slot, int amount);
}
