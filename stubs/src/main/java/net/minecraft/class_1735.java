// Stand-in for Minecraft 1.20.1's Slot (class_1735): one slot of an inventory in a screen.
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int index;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.index = index;
    }

    public int method_34266() {
        return index;
    }

    /** takeStack: removes up to amount items from this slot's inventory. */
    public class_1799 method_7671(int amount) {
        return field_7871.method_5434(index, amount);
    }
}
