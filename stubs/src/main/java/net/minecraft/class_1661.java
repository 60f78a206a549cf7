// Stand-in for Minecraft 1.20.1's PlayerInventory (class_1661): 41 slots (0-35 main, 36-39 armour,
// 40 off hand) and the selected hotbar slot.
package net.minecraft;

public class class_1661 extends class_1277 {
    public int field_7545;

    public class_1661() {
        super(41);
    }
}
