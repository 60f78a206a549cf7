package com.sellenex.wbw.mixin;

import com.sellenex.wbw.BrokenItem.ToolBreakHandler;
import com.sellenex.wbw.WornButWorthy;

import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Runs before damage is applied and predicts a break from method_7919 plus amount. With a limit of
 * 60, 58 + 3 triggers but 58 + 1 does not. Damage passed with no player goes ahead untouched.
 */
@Mixin(class_1799.class)
public abstract class ItemStackBreakMixin {
    @Shadow public abstract int method_7919();
    @Shadow public abstract int method_7936();
    @Shadow public abstract boolean method_7963();

    @Inject(
        method = "damage(ILnet/minecraft/util/math/random/Random;Lnet/minecraft/server/network/ServerPlayerEntity;)Z",
        at = @At("HEAD"),
        cancellable = true
    )
    private void onItemDamage(int amount, class_5819 random, class_3222 player, CallbackInfoReturnable<Boolean> cir) {
        class_1799 stack = (class_1799) (Object) this;
        // If this would break the item of a player (mobs and dispensers pass none)
        if (player != null && method_7963() && method_7919() + amount >= method_7936()) {
            WornButWorthy.LOGGER.info("Mixin detected item about to break: " + stack.method_7909().method_7848().getString());
            
            // Play sound directly using the entity's method
            player.method_37908().method_43128(
                player, // Player as source entity
                player.method_23317(), player.method_23318(), player.method_23321(), 
                class_3417.field_15075,
                class_3419.field_15248,
                1.0F, // Volume
                0.9F + player.method_37908().method_8409().method_43057() * 0.2F // Slight variation in pitch
            );
            
            // Force playing sound to all nearby players to ensure they hear it
            for (class_1657 otherPlayer : player.method_37908().method_18456()) {
                // The distance check is strict, so a player at exactly 32 is skipped. These sounds
                // play even when the conversion below fails.
                if (otherPlayer.method_5739(player) < 32.0F) { // 32 block radius
                    otherPlayer.method_17356(
                        class_3417.field_15075,
                        class_3419.field_15248,
                        1.0F,
                        0.9F + player.method_37908().method_8409().method_43057() * 0.2F
                    );
                }
            }
            
            // Attempt to convert the item
            if (ToolBreakHandler.convertTool(player, stack)) {
                // Setting a return value cancels the original damage logic, leaving the stack as
                // convertTool left it. When conversion fails, the normal damage still runs.
                cir.setReturnValue(false);
            }
        }
    }
}
