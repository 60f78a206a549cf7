package com.sellenex.wbw.BrokenItem;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Broken tool item that remembers the vanilla tool it was made from
 */
public class BrokenSpecialToolItem extends class_1792 {
    /**
     * Item path without a namespace, such as "iron_axe"; getRepairItem adds the "minecraft:"
     * prefix.
     */
    private final String originalTool;

    /**
     * Constructor for broken special tools
     * 
     * @param settings Item settings to apply
     * @param originalTool The vanilla item path of the original tool
     */
    public BrokenSpecialToolItem(class_1792.class_1793 settings, String originalTool) {
        super(settings);
        this.originalTool = originalTool;
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // The base tooltip lines come first, and the broken marker is appended last.
        super.method_7851(stack, world, tooltip, context);

        // Mark the item as broken in its tooltip (gray, italic)
        tooltip.add(class_2561.method_43471("tooltip.wbw.broken_tool")
                .method_10862(class_2583.field_24360.method_10978(true).method_36139(0xAAAAAA)));
    }

    /**
     * Returns the vanilla item this broken tool corresponds to
     */
    public class_1799 getRepairItem() {
        // Match the original tool with the corresponding vanilla item
        String vanillaName = "minecraft:" + originalTool;
        // For example, "iron_axe" is looked up as "minecraft:iron_axe". Each call returns a new
        // stack of count one.
        class_1792 vanillaItem = class_7923.field_41178.method_10223(new class_2960(vanillaName));
        return new class_1799(vanillaItem);
    }

    /**
     * Get the original tool name for this special tool
     * @return The vanilla item path of the original tool
     */
    public String getOriginalTool() {
        return originalTool;
    }
}
