/*
 * Defines an item that, when used, replaces the first broken tool found on the player with the
 * stack its BrokenToolItem gives and copies over any Enchantments tag. The offhand is searched
 * first, then inventory slots from index 0 upward. On a match it writes the new stack into that
 * slot, plays a sound, takes one from repairItem, sends a message whose name comes from
 * capitalizeWords, logs it and returns method_22427. With no match it returns the pass result.
 */
package com.sellenex.wbw.BrokenItem;

import com.sellenex.wbw.WornButWorthy;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ToolRepairItem extends class_1792 {
    public ToolRepairItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    /**
     * brokenTool and brokenToolSlot start as null and -1, so the check before the repair can tell
     * whether either search found a match.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 repairItem = player.method_5998(hand);
        class_1799 brokenTool = null;
        int brokenToolSlot = -1;
        
        // Check offhand first
        class_1799 offhandItem = player.method_6079();
        if (offhandItem.method_7909() instanceof BrokenToolItem) {
            brokenTool = offhandItem;
            // A broken tool here wins even if the inventory also holds one.
            brokenToolSlot = 40; // 40 is the offhand slot index
        }
        
        // Search main inventory if not found in offhand
        if (brokenTool == null) {
            // The break keeps the lowest index, so with broken tools in slots 3 and 7 slot 3 is
            // repaired.
            for (int i = 0; i < player.method_31548().method_5439(); i++) {
                class_1799 stack = player.method_31548().method_5438(i);
                if (stack.method_7909() instanceof BrokenToolItem) {
                    brokenTool = stack;
                    brokenToolSlot = i;
                    break;
                }
            }
        }
        
        if (brokenTool != null && brokenToolSlot >= 0) {
            BrokenToolItem brokenToolItem = (BrokenToolItem) brokenTool.method_7909();
            // Only the Enchantments entry is carried over from brokenTool; other tag data on it is
            // not copied.
            class_1799 repairedTool = brokenToolItem.getRepairItem();
            
            // Move enchantments
            if (brokenTool.method_7985() && brokenTool.method_7969().method_10545("Enchantments")) {
                // method_7985 is tested first, so method_7969 is only read when that test passes.
                repairedTool.method_7948().method_10566("Enchantments", brokenTool.method_7969().method_10580("Enchantments"));
            }
            
            // The new stack goes into the same slot the broken one held, 40 for the offhand,
            // replacing it rather than adding a second stack.
            player.method_31548().method_5447(brokenToolSlot, repairedTool);
            world.method_8396(
                player,
                player.method_24515(),
                class_3417.field_14559,
                class_3419.field_15248,
                1.0f, 1.0f
            );
            
            // Exactly one repairItem is used per repair, and this same stack is returned below.
            repairItem.method_7934(1);
            
            // Extract a readable tool name
            String toolName = repairedTool.method_7909().method_7848().getString();

            // If the name contains a dot (like from translation keys), extract the last part
            if (toolName.contains(".")) {
                // Keeps the text after the last dot, so "item.mod.stone_axe" becomes "stone_axe",
                // then "stone axe" and "Stone Axe" after the next two steps.
                toolName = toolName.substring(toolName.lastIndexOf('.') + 1);
            }

            // Replace underscores with spaces and capitalize properly
            toolName = toolName.replace('_', ' ');

            // Proper capitalization
            toolName = capitalizeWords(toolName);

            player.method_7353(class_2561.method_43470("§aYou repaired your " + toolName + "!"), true);
            
            WornButWorthy.LOGGER.info("Player repaired a " + toolName);
            return class_1271.method_22427(repairItem);
        }
        
        // The message is only sent when field_9236 is false. The pass result is returned either
        // way.
        if (!world.field_9236) {
            player.method_7353(class_2561.method_43470("§cNo broken tools found in your inventory."), true);
        }
        return class_1271.method_22430(repairItem);
    }
    
    // Helper method to properly capitalize words
    private String capitalizeWords(String input) {
        // Null and empty input are returned unchanged.
        if (input == null || input.isEmpty()) {
            return input;
        }
        
        StringBuilder result = new StringBuilder();
        // Splitting on single whitespace leaves empty strings between repeated spaces; they are
        // skipped below, so "iron  axe" becomes "Iron Axe" with one space.
        String[] words = input.split("\\s");
        
        for (String word : words) {
            if (!word.isEmpty()) {
                result.append(Character.toUpperCase(word.charAt(0)));
                // The rest of each word is lowercased, so "NETHERITE" becomes "Netherite".
                result.append(word.substring(1).toLowerCase());
                result.append(" ");
            }
        }
        
        // trim removes the space appended after the last word.
        return result.toString().trim();
    }
}
