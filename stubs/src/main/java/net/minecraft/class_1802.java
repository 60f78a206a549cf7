// Stand-in for Minecraft 1.20.1's Items (class_1802): air, the items of the tool materials' repair
// ingredients, and the 30 vanilla tools with their material's durability.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8118 = register("oak_planks");
    public static final class_1792 field_8113 = register("spruce_planks");
    public static final class_1792 field_8191 = register("birch_planks");
    public static final class_1792 field_8842 = register("jungle_planks");
    public static final class_1792 field_8651 = register("acacia_planks");
    public static final class_1792 field_8404 = register("dark_oak_planks");
    public static final class_1792 field_22031 = register("crimson_planks");
    public static final class_1792 field_22032 = register("warped_planks");
    public static final class_1792 field_37507 = register("mangrove_planks");
    public static final class_1792 field_42687 = register("cherry_planks");
    public static final class_1792 field_40213 = register("bamboo_planks");
    public static final class_1792 field_20412 = register("cobblestone");
    public static final class_1792 field_23843 = register("blackstone");
    public static final class_1792 field_29025 = register("cobbled_deepslate");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_8695 = register("gold_ingot");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_22020 = register("netherite_ingot");

    static {
        String[] materials = {"wooden", "stone", "iron", "golden", "diamond", "netherite"};
        // Unlike Minecraft's Items, the tools get no fields and can only be found through the item
        // registry.
        for (class_1834 material : class_1834.values()) {
            for (String tool : new String[] {"sword", "shovel", "pickaxe", "axe", "hoe"}) {
                // Each tool is a plain item with only a maximum damage, not a Minecraft tool
                // class, and netherite tools are not made fireproof.
                class_2378.method_10230(class_7923.field_41178, new class_2960(materials[material.ordinal()] + "_" + tool),
                        new class_1792(new class_1792.class_1793().method_7895(material.method_8025())));
            }
        }
    }

    private static class_1792 register(String path) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(path), new class_1792(new class_1792.class_1793()));
    }
}
