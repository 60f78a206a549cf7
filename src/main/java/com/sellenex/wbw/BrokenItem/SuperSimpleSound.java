package com.sellenex.wbw.BrokenItem;

import com.sellenex.wbw.WornButWorthy;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Ultra-simple approach for detecting when tools are nearly broken
 */
public class SuperSimpleSound {
    
    public static void init() {
        WornButWorthy.LOGGER.info("Initializing super simple sound system");
        
        // Register a very basic event - on block attack
        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
            // Get held item
            class_1799 stack = player.method_5998(hand);
            // The threshold here is max - 2, one step earlier than the other handlers. With a
            // limit of 60, it fires from 58 on.
            if (!stack.method_7960() && stack.method_7963()) {
                // If it's within two uses of breaking
                if (stack.method_7919() >= stack.method_7936() - 2) {
                    // Just play the sound directly - no checks needed
                    playBreakSound(player, world, pos);
                }
            }
            return class_1269.field_5811; // Let other things happen
        });
        
        // Register another event for item use
        UseItemCallback.EVENT.register((player, world, hand) -> {
            // Get held item
            class_1799 stack = player.method_5998(hand);
            if (!stack.method_7960() && stack.method_7963()) {
                // If it's within two uses of breaking
                if (stack.method_7919() >= stack.method_7936() - 2) {
                    // Just play the sound directly
                    playBreakSound(player, world, player.method_24515());
                }
            }
            return class_1271.method_22430(stack); // Let other things happen
        });
    }
    
    /**
     * Each call sends the sound through two routes, plus a third on the server side, so one
     * trigger can be heard more than once.
     */
    public static void playBreakSound(class_1657 player, class_1937 world, class_2338 pos) {
        // Play the break sound in multiple ways
        world.method_8396(player, pos, class_3417.field_15075, class_3419.field_15248, 1.0f, 1.0f);
        player.method_5783(class_3417.field_15075, 1.0f, 1.0f);
        
        // Also play it at the player's position on the server
        if (!world.field_9236) {
            world.method_43129(null, player, class_3417.field_15075, class_3419.field_15248, 1.0f, 1.0f);
        }
        
        // Logged at info level on every trigger, including each block hit near the threshold.
        WornButWorthy.LOGGER.info("Attempted to play break sound via multiple methods");
    }
}
