package com.sellenex.wbw.BrokenItem;

import com.sellenex.wbw.WornButWorthy;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Handler for proper breaking sounds when tools are nearly broken but not actually breaking
 */
public class ToolBreakSoundHandler {
    
    /**
     * Initialize the tool break sound handler
     */
    public static void init() {
        WornButWorthy.LOGGER.info("Initializing tool break sound handler");
        
        // Register a basic event that plays break sound when tools are nearly broken
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            class_1799 heldItem = player.method_6047();
            
            if (shouldPlayBreakSound(heldItem)) {
                playBreakSound(player, world, pos);
            }
            
            // Never cancels. This hook only adds sound, while ToolBreakEventHandler's break hook
            // cancels at the same threshold.
            return true; // Allow block breaking to proceed
        });
        
        // Register a basic event that plays break sound when tools are nearly broken
        UseItemCallback.EVENT.register((player, world, hand) -> {
            class_1799 heldItem = player.method_5998(hand);
            
            if (shouldPlayBreakSound(heldItem)) {
                // An item use has no target block, so the sound is placed at the player's own
                // position.
                class_2338 pos = player.method_24515();
                playBreakSound(player, world, pos);
            }
            
            return class_1271.method_22430(heldItem);
        });
    }
    
    /**
     * Check if a tool should trigger the break sound
     */
    private static boolean shouldPlayBreakSound(class_1799 stack) {
        // Uses the same max - 1 threshold as the conversion, so the sound marks the use that would
        // otherwise break the tool.
        if (stack.method_7960() || !stack.method_7963()) {
            return false;
        }
        
        // If tool is at max-1 damage (one more use and it would break)
        return stack.method_7919() >= stack.method_7936() - 1;
    }
    
    /**
     * Play the break sound for a nearly broken tool
     */
    private static void playBreakSound(class_1657 player, class_1937 world, class_2338 pos) {
        // Below, pitch is 1.0 plus 0.4 times the difference of two random draws, so it spreads
        // evenly around 1.0.
        if (world.field_9236) {
            return; // Only play on server side to avoid duplicates
        }
        
        // Play the break sound at the player
        world.method_43129(
            null, // Don't exclude any player so everyone hears it
            player, 
            class_3417.field_15075, 
            class_3419.field_15248,
            1.0F, // volume
            1.0F + (world.method_8409().method_43057() - world.method_8409().method_43057()) * 0.4F // pitch variation
        );
        
        // Logged at debug level because it fires on every qualifying use.
        WornButWorthy.LOGGER.debug("Played tool break sound for player: " + player.method_5477().getString());
    }
}
