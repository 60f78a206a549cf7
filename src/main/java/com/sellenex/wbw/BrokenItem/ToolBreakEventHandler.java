package com.sellenex.wbw.BrokenItem;

import com.sellenex.wbw.WornButWorthy;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Swaps a vanilla tool for its broken counterpart once it is within one point of its limit. This
 * is checked from three places, and whichever runs first does the swap.
 */
public class ToolBreakEventHandler {

    public static void init() {
        WornButWorthy.LOGGER.info("Initializing tool break event handler");

        // Check for nearly broken items during server tick
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Checks both hands of every online player each tick. This alone converts a tool as
            // soon as it reaches the threshold, even if no other event fires.
            server.method_3760().method_14571().forEach(player -> {
                // Check both hands
                checkItemForBreaking(player, class_1268.field_5808);
                checkItemForBreaking(player, class_1268.field_5810);
            });
        });

        // Check when player breaks a block
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            class_1799 heldItem = player.method_6047();
            // Empty or undamageable items pass through untouched, and the break goes ahead.
            if (heldItem.method_7960() || !heldItem.method_7963())
                return true;

            // If item is at max-1 durability, it will break after this use
            if (heldItem.method_7919() >= heldItem.method_7936() - 1) {
                WornButWorthy.LOGGER
                        .info("Tool about to break from block breaking: " + heldItem.method_7909().method_7848().getString());

                // Convert it before it gets used
                convertToBrokenTool(player, heldItem, class_1268.field_5808);
                // Returning false cancels the block break, so the last use never lands: the block
                // stays and the tool is swapped.
                return false; // Cancel the original break
            }
            return true;
        });

        // Check when player uses an item (right-click)
        UseItemCallback.EVENT.register((player, world, hand) -> {
            class_1799 heldItem = player.method_5998(hand);
            if (heldItem.method_7960() || !heldItem.method_7963())
                return class_1271.method_22430(heldItem);

            // If the item is at max-1 durability, convert it before it breaks
            if (heldItem.method_7919() >= heldItem.method_7936() - 1) {
                WornButWorthy.LOGGER
                        .info("Tool about to break from item use: " + heldItem.method_7909().method_7848().getString());

                // Convert it immediately before breaking occurs
                convertToBrokenTool(player, heldItem, hand);

                // Stops the use from going ahead once the hand holds the broken item.
                return class_1271.method_22431(heldItem);
            }
            return class_1271.method_22430(heldItem);
        });
    }

    private static void checkItemForBreaking(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (stack.method_7960() || !stack.method_7963())
            return;

        // If item is at max-1 durability, it will break after this use
        if (stack.method_7919() >= stack.method_7936() - 1) {
            // Uses the same max - 1 threshold as the two event hooks.
            convertToBrokenTool(player, stack, hand);
        }
    }

    private static void convertToBrokenTool(class_1657 player, class_1799 originalTool, class_1268 hand) {
        // Creative players keep their tools
        if (player.method_7337())
            return;

        // Get the registry name to extract tool type
        String originalId = class_7923.field_41178.method_10221(originalTool.method_7909()).toString();

        WornButWorthy.LOGGER.info("Converting tool to broken version: " + originalId);

        // Only process Minecraft tools of the appropriate types
        if (!isConvertibleTool(originalId)) {
            WornButWorthy.LOGGER.info("Not a convertible tool: " + originalId);
            return;
        }

        // Extract the item path
        // Example: minecraft:diamond_pickaxe -> diamond_pickaxe
        String originalName = class_7923.field_41178.method_10221(originalTool.method_7909()).method_12832();

        // Get our broken counterpart using the item ID naming pattern; a corresponding
        // mod-added item entry must be present
        String brokenToolId = "wbw:broken_" + originalName;

        WornButWorthy.LOGGER.info("Looking for broken tool with ID: " + brokenToolId);

        // Get the broken tool from registry
        class_2960 brokenItemId = new class_2960(brokenToolId);
        // Broken items exist only for the five tool types of the six materials in ModItems. An id
        // that passes isConvertibleTool but has no counterpart is logged, and the tool stays in
        // hand.
        if (!class_7923.field_41178.method_10250(brokenItemId)) {
            WornButWorthy.LOGGER.error("Could not find broken tool item: " + brokenToolId);
            return;
        }

        // New stack of count one; none of the original's damage is carried over.
        class_1799 brokenTool = new class_1799(class_7923.field_41178.method_10223(brokenItemId));

        // Transfer enchantments if the original tool had any
        if (originalTool.method_7942()) {
            // Only the enchantment list is copied; the new stack is otherwise blank, so any other
            // data on the original is dropped.
            brokenTool.method_7948().method_10566("Enchantments", originalTool.method_7921());
        }

        // Replace the tool in player's hand
        player.method_6122(hand, brokenTool);

        WornButWorthy.LOGGER.info("Successfully converted tool to broken version: " + brokenToolId);
    }

    // Determine if this is a tool type we want to handle
    private static boolean isConvertibleTool(String registryName) {
        // Only vanilla-namespace items qualify, so modded tools and the wbw broken items
        // themselves are never converted again.
        if (!registryName.startsWith("minecraft:")) {
            return false;
        }

        String itemName = registryName.substring("minecraft:".length());
        // Suffix test on the path: "golden_hoe" matches. "diamond_pickaxe" does not end in "_axe",
        // so it is caught by its own "_pickaxe" check.
        return itemName.endsWith("_sword") ||
                itemName.endsWith("_shovel") ||
                itemName.endsWith("_pickaxe") ||
                itemName.endsWith("_axe") ||
                itemName.endsWith("_hoe");
    }
}
