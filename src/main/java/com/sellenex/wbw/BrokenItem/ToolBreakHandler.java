package com.sellenex.wbw.BrokenItem;

import com.sellenex.wbw.WornButWorthy;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Inventory-based form of the conversion: it finds the stack's slot instead of taking a hand, so
 * any slot holding that exact stack works.
 */
public class ToolBreakHandler {
    /**
     * Converts a breaking tool to its broken variant in the player's inventory
     * This should be called right before the tool breaks
     * 
     * @param player The player holding the tool
     * @param originalTool The tool stack that is about to break
     * @return true if the tool was successfully converted, false otherwise
     */
    public static boolean convertTool(class_1657 player, class_1799 originalTool) {
        // Creative players keep their tools
        if (player.method_7337())
            return false;

        // Find which slot the tool is in the player's inventory
        int slot = findItemSlot(player, originalTool);
        // A result of -1 means this exact stack instance is in none of the checked slots.
        if (slot < 0) {
            WornButWorthy.LOGGER.error("Could not find tool in player inventory!");
            return false;
        }
        
        // Get the registry name to extract tool type
        String originalId = class_7923.field_41178.method_10221(originalTool.method_7909()).toString();
        WornButWorthy.LOGGER.info("Tool break detected: " + originalId);
        
        // Only process Minecraft tools of the appropriate types
        if (!isConvertibleTool(originalId)) {
            WornButWorthy.LOGGER.info("Not a supported tool type: " + originalId);
            return false;
        }
        
        // Extract the item path
        // Example: minecraft:diamond_pickaxe -> diamond_pickaxe
        String originalName = class_7923.field_41178.method_10221(originalTool.method_7909()).method_12832();
        
        // Get our broken counterpart using the item ID naming pattern
        String brokenName = "broken_" + originalName;
        String brokenToolId = "wbw:" + brokenName;
        
        WornButWorthy.LOGGER.info("Looking for broken version: " + brokenToolId);
        
        // Get the broken tool from our item registry
        class_2960 brokenItemId = new class_2960(WornButWorthy.MOD_ID, brokenName);
        if (!class_7923.field_41178.method_10250(brokenItemId)) {
            WornButWorthy.LOGGER.error("CRITICAL: Broken tool not found in registry: " + brokenToolId);
            
            // List all registered items for debugging
            WornButWorthy.LOGGER.error("All registered mod items:");
            // On a miss, lists every wbw id so that a naming mismatch with ModItems shows up in
            // the log.
            class_7923.field_41178.method_10235().stream()
                .filter(id -> id.method_12836().equals(WornButWorthy.MOD_ID))
                .forEach(id -> WornButWorthy.LOGGER.error("  - " + id));
                
            return false;
        }
        
        class_1799 brokenTool = new class_1799(class_7923.field_41178.method_10223(brokenItemId));
        
        // Transfer enchantments if the original tool had any
        if (originalTool.method_7942()) {
            brokenTool.method_7948().method_10566("Enchantments", 
                originalTool.method_7921());
        }
        
        // Replace the tool in player's inventory
        player.method_31548().method_5447(slot, brokenTool);
        
        WornButWorthy.LOGGER.info("Successfully converted to broken tool: " + brokenToolId);
        return true;
    }
    
    // Helper method to find the slot of an item in player inventory
    private static int findItemSlot(class_1657 player, class_1799 stack) {
        class_1661 inventory = player.method_31548();
        
        // Check main hand
        if (player.method_6047() == stack) {
            return inventory.field_7545;
        }
        
        // Check off hand
        if (player.method_6079() == stack) {
            return 40; // Off-hand uses slot ID 40 in PlayerInventory
        }
        
        // Scan entire inventory
        for (int i = 0; i < inventory.method_5439(); i++) {
            // Identity again; the lowest matching slot wins.
            if (inventory.method_5438(i) == stack) {
                return i;
            }
        }
        
        return -1; // Not found
    }
    
    // Determine if this is a tool type we want to handle
    private static boolean isConvertibleTool(String registryName) {
        // Same rule as ToolBreakEventHandler.isConvertibleTool; a change to one belongs in both.
        if (!registryName.startsWith("minecraft:")) {
            return false;
        }
        
        String itemName = registryName.substring("minecraft:".length());
        return itemName.endsWith("_sword") || 
               itemName.endsWith("_shovel") || 
               itemName.endsWith("_pickaxe") || 
               itemName.endsWith("_axe") ||
               itemName.endsWith("_hoe");
    }
}
