package com.sellenex.wbw;

import com.sellenex.wbw.BrokenItem.ModItems;
import com.sellenex.wbw.BrokenItem.SuperSimpleSound;
import com.sellenex.wbw.BrokenItem.ToolBreakEventHandler;
import com.sellenex.wbw.BrokenItem.ToolBreakSoundHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WornButWorthy implements ModInitializer {
    public static final String MOD_ID = "wbw";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Worn but Worthy mod");

        // Reading a field inside registerModItems loads ModItems.Items, which registers every
        // item. Keep this before the handlers that look broken ids up in the registry.
        ModItems.registerModItems();

        // The sound hooks fire at the thresholds where ToolBreakEventHandler cancels, so they
        // register before it: Fabric stops its events at the first cancelling listener.
        ToolBreakSoundHandler.init();
        SuperSimpleSound.init();

        // Initialize the event handler that handles tool breakage
        ToolBreakEventHandler.init();

        // Anvil repairs are handled by a mixin
        LOGGER.info("Using direct mixin for anvil repairs");

        // Every server tick, play the break sound for players holding a nearly broken tool
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // This hook is registered after ToolBreakEventHandler's tick hook and uses the same
            // max - 1 threshold. The sound repeats every tick while the condition holds.
            for (class_3222 player : server.method_3760().method_14571()) {
                if (!player.method_6047().method_7960() && player.method_6047().method_7963() &&
                        player.method_6047().method_7919() >= player.method_6047().method_7936() - 1) {
                    player.method_17356(class_3417.field_15075, class_3419.field_15248, 1.0f, 1.0f);
                }
            }
        });

        LOGGER.info("Worn but Worthy mod initialized");
    }
}
