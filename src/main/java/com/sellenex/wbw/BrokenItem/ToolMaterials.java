/*
 * Ties each of six tool tiers to one value built by class_1856.method_8091 from its listed
 * class_1802 entries, kept per constant and returned by getRepairIngredient.
 */
package com.sellenex.wbw.BrokenItem;

import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1935;

public enum ToolMaterials {
    /**
     * WOOD groups eleven entries and STONE three, while each later tier passes a single entry.
     */
    WOOD(class_1856.method_8091(new class_1935[]{
        class_1802.field_8118, class_1802.field_8113, class_1802.field_8191,
        class_1802.field_8842, class_1802.field_8651, class_1802.field_8404,
        class_1802.field_22031, class_1802.field_22032, class_1802.field_37507,
        class_1802.field_42687, class_1802.field_40213
    })),
    STONE(class_1856.method_8091(new class_1935[]{
        class_1802.field_20412, class_1802.field_23843, class_1802.field_29025
    })),
    IRON(class_1856.method_8091(new class_1935[]{class_1802.field_8620})),
    GOLD(class_1856.method_8091(new class_1935[]{class_1802.field_8695})),
    DIAMOND(class_1856.method_8091(new class_1935[]{class_1802.field_8477})),
    NETHERITE(class_1856.method_8091(new class_1935[]{class_1802.field_22020}));

    /**
     * Set only in the constructor and returned directly by the getter.
     */
    private final class_1856 repairIngredient;

    ToolMaterials(class_1856 repairIngredient) {
        this.repairIngredient = repairIngredient;
    }

    public class_1856 getRepairIngredient() {
        return repairIngredient;
    }
}
