package com.sellenex.wbw.mixin;

import com.sellenex.wbw.BrokenItem.BrokenToolItem;
import com.sellenex.wbw.WornButWorthy;

import net.minecraft.class_1263;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1735.class)
//anvil slot mixin used for repairing broken tools
public class AnvilSlotMixin {

    /**
     * Runs at HEAD, so every early return below leaves the normal take behaviour untouched.
     */
    @Inject(method = "takeStack", at = @At("HEAD"), cancellable = true)
    private void onTakeStack(int amount, CallbackInfoReturnable<class_1799> cir) {
        class_1735 self = (class_1735) (Object) this;

        //check if slot is output slot
        class_1263 inv = self.field_7871;
        if (inv.method_5439() != 3 || self.method_34266() != 2) return;

        //get items in the two input slots
        class_1799 left = inv.method_5438(0);
        class_1799 right = inv.method_5438(1);

        //handels case of non-broken item
        if (left.method_7960() || !(left.method_7909() instanceof BrokenToolItem)) return;

        //gets the broken item from the left slot
        if (right.method_7960()) return;
        BrokenToolItem brokenTool = (BrokenToolItem) left.method_7909();    

        //checks repair material
        if (!brokenTool.getRepairMaterial().method_8093(right)) return;

        class_1799 repaired = brokenTool.getRepairItem().method_7972();

        //copies enchantments from broken tool to repaired item (if any)
        if (left.method_7985() && left.method_7969().method_10545("Enchantments")) {
            // Only the Enchantments tag carries over, and other data on the broken tool is lost.
            repaired.method_7948().method_10566("Enchantments", left.method_7969().method_10580("Enchantments"));
        }

        // The whole left stack is cleared, whatever amount was requested.
        inv.method_5447(0, class_1799.field_8037);
        right.method_7934(1);
        inv.method_5447(1, right.method_7960() ? class_1799.field_8037 : right);

        // Setting the return value cancels the original method, so the caller receives the
        // repaired item instead of what the slot holds.
        cir.setReturnValue(repaired);

        //logs the repair action
        WornButWorthy.LOGGER.info("Custom repair completed: " + repaired.method_7909().method_7848().getString());
    }
}
