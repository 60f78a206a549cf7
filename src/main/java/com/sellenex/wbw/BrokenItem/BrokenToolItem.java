package com.sellenex.wbw.BrokenItem;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1834;
import net.minecraft.class_1836;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Broken tool that finds its vanilla counterpart from its own registry path instead of storing it.
 */
public class BrokenToolItem extends class_1792 {
    private final class_1834 material;

    public BrokenToolItem(class_1792.class_1793 settings, class_1834 material) {
        super(settings);
        this.material = material;
    }

    @Override
    public void method_7851(class_1799 stack, class_1937 world, List<class_2561> tooltip, class_1836 context) {
        super.method_7851(stack, world, tooltip, context);

        // Mark the item as broken in its tooltip (gray, italic)
        tooltip.add(class_2561.method_43471("tooltip.wbw.broken_tool")
                .method_10862(class_2583.field_24360.method_10978(true).method_36139(0xAAAAAA)));
    }

    // Keep the material information for reference
    public class_1834 getMaterial() {
        return this.material;
    }

    /**
     * Returns the vanilla tool this broken tool was made from
     */
    public class_1799 getRepairItem() {
        // Strip the "broken_" prefix from this item's registry path
        String name = class_7923.field_41178.method_10221(this).method_12832();
        // Assumes every registered path starts with "broken_". For example, "broken_stone_hoe"
        // becomes "stone_hoe" and is looked up as "minecraft:stone_hoe".
        name = name.substring("broken_".length());
        String vanillaName = "minecraft:" + name;
        class_1792 vanillaItem = class_7923.field_41178.method_10223(new class_2960(vanillaName));
        return new class_1799(vanillaItem);
    }

    // Repair ingredient of this tool's material
    public class_1856 getRepairMaterial() {
        // Comes from the material passed in ModItems, so all five items of one material share this
        // ingredient.
        return material.method_8023();
    }
}
