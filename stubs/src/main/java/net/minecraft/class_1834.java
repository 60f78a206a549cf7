// Stand-in for Minecraft 1.20.1's ToolMaterials (class_1834): durability and repair ingredient.
package net.minecraft;

import java.util.function.Supplier;

public enum class_1834 {
    field_8922(59, () -> class_1856.method_8091(class_1802.field_8118, class_1802.field_8113, class_1802.field_8191,
            class_1802.field_8842, class_1802.field_8651, class_1802.field_8404, class_1802.field_22031,
            class_1802.field_22032, class_1802.field_37507, class_1802.field_42687, class_1802.field_40213)),
    field_8927(131, () -> class_1856.method_8091(class_1802.field_20412, class_1802.field_23843, class_1802.field_29025)),
    field_8923(250, () -> class_1856.method_8091(class_1802.field_8620)),
    field_8929(32, () -> class_1856.method_8091(class_1802.field_8695)),
    field_8930(1561, () -> class_1856.method_8091(class_1802.field_8477)),
    field_22033(2031, () -> class_1856.method_8091(class_1802.field_22020));

    private final int durability;
    private final Supplier<class_1856> repairIngredient;

    class_1834(int durability, Supplier<class_1856> repairIngredient) {
        this.durability = durability;
        this.repairIngredient = repairIngredient;
    }

    public int method_8025() {
        return durability;
    }

    public class_1856 method_8023() {
        // Builds a new ingredient on each call, and from fixed items, where Minecraft caches one
        // built from the planks and stone tool material tags.
        return repairIngredient.get();
    }
}
