package com.sellenex.wbw.mixin;

import com.sellenex.wbw.WornButWorthy;

import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Runs after every damage call on a stack. It plays the break sound through several paths whenever
 * a player was passed and the stack ends at or past its limit, or the call returned true.
 */
@Mixin(class_1799.class)
public class ItemBreakSoundMixin {
    @Inject(method = "damage(ILnet/minecraft/util/math/random/Random;Lnet/minecraft/server/network/ServerPlayerEntity;)Z", 
            at = @At("RETURN"))
    private void onItemDamaged(int amount, class_5819 random, class_3222 player, CallbackInfoReturnable<Boolean> cir) {
        class_1799 self = (class_1799) (Object) this;
        
        // Checks the final state, so a stack that stays past the limit plays the sound again on
        // every later damage call.
        if (player != null && self.method_7963() && (self.method_7919() >= self.method_7936() || cir.getReturnValue())) {
            WornButWorthy.LOGGER.info("FORCED sound: Item break detected!");
            
            // Play sound server side
            player.method_37908().method_43128(
                null, // Player
                player.method_23317(), player.method_23318(), player.method_23321(), // Position
                class_3417.field_15075, // Sound
                class_3419.field_15248, // Category
                1.0F, // Volume
                1.0F   // Pitch
            );
            
            // Play sound to the player directly
            player.method_17356(class_3417.field_15075, class_3419.field_15248, 1.0F, 1.0F);

            // Play sound for other nearby players
            player.method_37908().method_43129(null, player, class_3417.field_15075, class_3419.field_15248, 1.0F, 1.0F);
            
            // Vanilla fallback
            try {
                // Run the vanilla playsound command as the server
                String soundCommand = String.format("playsound minecraft:entity.item.break player %s ~ ~ ~ 1.0 1.0", 
                    player.method_5477().getString());
                // The command targets the player by name and runs from the server's command
                // source. Any exception is swallowed, so a failed sound never interrupts the
                // damage call.
                player.method_5682().method_3734().method_44252(
                    player.method_5682().method_3739(), 
                    soundCommand
                );
            } catch (Exception e) {
                // Ignore failure
            }
        }
    }
}
