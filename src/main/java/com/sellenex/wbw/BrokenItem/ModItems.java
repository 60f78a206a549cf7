/*
 * Creates and registers the mod's items: a broken counterpart for each sword, shovel, pickaxe, axe
 * and hoe across six material constants (thirty in all), plus one repair kit. Every registration
 * runs inside the static initializer of the nested Items class, so the items exist only once that
 * class is loaded, and registerModItems forces that load by reading one of its fields. Each broken
 * item's path is "broken_" plus the vanilla tool's path. ToolBreakEventHandler builds that pattern
 * when swapping a tool, and BrokenToolItem.getRepairItem reverses it.
 */
package com.sellenex.wbw.BrokenItem;

import com.sellenex.wbw.WornButWorthy;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1792;
import net.minecraft.class_1834;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * Static fields initialize in the order written, so the registry receives these items top to
     * bottom on the first access to this class. The fields can call registerItem even though it is
     * declared after them, because it is a static method.
     */
    public static class Items {
        // Broken Wooden Tools
        public static final class_1792 BROKEN_WOODEN_SWORD = registerItem("broken_wooden_sword",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8922));
        /**
         * Every broken tool uses maxCount(1), so each stack holds a single item, just like the
         * vanilla tools they replace.
         */
        public static final class_1792 BROKEN_WOODEN_SHOVEL = registerItem("broken_wooden_shovel",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8922));
        public static final class_1792 BROKEN_WOODEN_PICKAXE = registerItem("broken_wooden_pickaxe",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8922));
        public static final class_1792 BROKEN_WOODEN_AXE = registerItem("broken_wooden_axe",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8922));
        /**
         * All five tools in a group share one material constant, which BrokenToolItem keeps and
         * exposes through getMaterial and getRepairMaterial.
         */
        public static final class_1792 BROKEN_WOODEN_HOE = registerItem("broken_wooden_hoe",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8922));

        // Broken Stone Tools
        public static final class_1792 BROKEN_STONE_SWORD = registerItem("broken_stone_sword",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8927));
        /**
         * The path must stay "broken_" plus the vanilla path. For example, getRepairItem strips
         * the seven-character prefix from broken_stone_shovel to get back minecraft:stone_shovel.
         */
        public static final class_1792 BROKEN_STONE_SHOVEL = registerItem("broken_stone_shovel",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8927));
        public static final class_1792 BROKEN_STONE_PICKAXE = registerItem("broken_stone_pickaxe",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8927));
        public static final class_1792 BROKEN_STONE_AXE = registerItem("broken_stone_axe",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8927));
        public static final class_1792 BROKEN_STONE_HOE = registerItem("broken_stone_hoe",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8927));

        // Broken Iron Tools
        public static final class_1792 BROKEN_IRON_SWORD = registerItem("broken_iron_sword",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8923));
        public static final class_1792 BROKEN_IRON_SHOVEL = registerItem("broken_iron_shovel",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8923));
        public static final class_1792 BROKEN_IRON_PICKAXE = registerItem("broken_iron_pickaxe",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8923));
        public static final class_1792 BROKEN_IRON_AXE = registerItem("broken_iron_axe",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8923));
        public static final class_1792 BROKEN_IRON_HOE = registerItem("broken_iron_hoe",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8923));

        // Broken Golden Tools
        public static final class_1792 BROKEN_GOLDEN_SWORD = registerItem("broken_golden_sword",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8929));
        /**
         * If a path here is renamed, the lookup in ToolBreakEventHandler fails; it then logs an
         * error and leaves the worn vanilla tool in the player's hand.
         */
        public static final class_1792 BROKEN_GOLDEN_SHOVEL = registerItem("broken_golden_shovel",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8929));
        public static final class_1792 BROKEN_GOLDEN_PICKAXE = registerItem("broken_golden_pickaxe",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8929));
        public static final class_1792 BROKEN_GOLDEN_AXE = registerItem("broken_golden_axe",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8929));
        public static final class_1792 BROKEN_GOLDEN_HOE = registerItem("broken_golden_hoe",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8929));

        // Broken Diamond Tools
        public static final class_1792 BROKEN_DIAMOND_SWORD = registerItem("broken_diamond_sword",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8930));
        public static final class_1792 BROKEN_DIAMOND_SHOVEL = registerItem("broken_diamond_shovel",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8930));
        public static final class_1792 BROKEN_DIAMOND_PICKAXE = registerItem("broken_diamond_pickaxe",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8930));
        public static final class_1792 BROKEN_DIAMOND_AXE = registerItem("broken_diamond_axe",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8930));
        public static final class_1792 BROKEN_DIAMOND_HOE = registerItem("broken_diamond_hoe",
                new BrokenToolItem(new FabricItemSettings().maxCount(1), class_1834.field_8930));

        // Broken Netherite Tools
        public static final class_1792 BROKEN_NETHERITE_SWORD = registerItem("broken_netherite_sword",
                new BrokenToolItem(new FabricItemSettings().maxCount(1).fireproof(), class_1834.field_22033));
        /**
         * Only the netherite group adds fireproof(), so these broken items, like vanilla netherite
         * tools, survive fire and lava as dropped item entities.
         */
        public static final class_1792 BROKEN_NETHERITE_SHOVEL = registerItem("broken_netherite_shovel",
                new BrokenToolItem(new FabricItemSettings().maxCount(1).fireproof(), class_1834.field_22033));
        public static final class_1792 BROKEN_NETHERITE_PICKAXE = registerItem("broken_netherite_pickaxe",
                new BrokenToolItem(new FabricItemSettings().maxCount(1).fireproof(), class_1834.field_22033));
        public static final class_1792 BROKEN_NETHERITE_AXE = registerItem("broken_netherite_axe",
                new BrokenToolItem(new FabricItemSettings().maxCount(1).fireproof(), class_1834.field_22033));
        public static final class_1792 BROKEN_NETHERITE_HOE = registerItem("broken_netherite_hoe",
                new BrokenToolItem(new FabricItemSettings().maxCount(1).fireproof(), class_1834.field_22033));

        // Tool Repair Item
        public static final class_1792 TOOL_REPAIR_KIT = registerItem("tool_repair_kit",
                new ToolRepairItem(new FabricItemSettings().maxCount(1)));

        /**
         * Builds the id from MOD_ID and the given path, so "broken_iron_hoe" becomes
         * wbw:broken_iron_hoe. The registry call's return value is handed back, which lets each
         * constant be declared and registered in one expression.
         */
        private static class_1792 registerItem(String name, class_1792 item) {
            return class_2378.method_10230(class_7923.field_41178, new class_2960(WornButWorthy.MOD_ID, name), item);
        }
    }

    /**
     * Must run during mod initialization, as onInitialize does. Calling it a second time only
     * repeats the logging, because Java initializes a class just once.
     */
    public static void registerModItems() {
        WornButWorthy.LOGGER.info("Registering Mod Items for " + WornButWorthy.MOD_ID);

        // Reading BROKEN_IRON_SWORD is what loads Items and runs all thirty-one registrations,
        // since the first log line touches nothing in Items. Without this read, registration would
        // wait until some other code first used the class.
        WornButWorthy.LOGGER.info("Registered items including: " + Items.BROKEN_IRON_SWORD.toString());
    }
}
