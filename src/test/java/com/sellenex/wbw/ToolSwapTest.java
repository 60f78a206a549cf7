/*
 * Checks when a vanilla tool is replaced by its wbw broken item. That covers the end of a server
 * tick for both hands, the moment before a block breaks, item use, and damage that would finish it
 * off in an inventory slot. breakBlock and use fire the Fabric events with fixed arguments. Each
 * test then reads item ids, enchantments, event results and the sound lists of the world and
 * players. Tools with three points left, creative players, the shears and damage with no player
 * are left to vanilla behavior.
 */
package com.sellenex.wbw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2499;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import org.junit.jupiter.api.Test;

/** Jobs 2 to 5: a vanilla tool about to break becomes its broken counterpart. */
class ToolSwapTest extends ModTest {
    boolean breakBlock() {
        // The listeners get null block state and block entity; a false return cancels the break.
        return PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, new class_2338(0, 64, 0), null, null);
    }

    class_1269 use(class_1268 hand) {
        // Only the result kind is kept; the stack inside the typed result is not checked.
        return UseItemCallback.EVENT.invoker().interact(player, world, hand).method_5467();
    }

    @Test
    void tickSwapsToolsInBothHandsKeepingTheirEnchantments() {
        class_1799 pickaxe = worn("iron_pickaxe", 1);
        class_2499 enchantments = enchant(pickaxe);
        player.method_6122(class_1268.field_5808, pickaxe);
        // Zero points left, already at maximum damage, is swapped on the tick as well.
        player.method_6122(class_1268.field_5810, worn("diamond_sword", 0));
        server.method_3748(() -> true);
        assertEquals("wbw:broken_iron_pickaxe", id(player.method_6047()));
        assertEquals(enchantments, player.method_6047().method_7921());
        assertEquals("wbw:broken_diamond_sword", id(player.method_6079()));
    }

    @Test
    void tickLeavesCreativePlayersAndNonToolsAloneAndPlaysTheSound() {
        // Shears are damageable but not a tool, and the second player is creative, so neither item
        // changes, yet each player hears the sound once.
        player.method_6122(class_1268.field_5808, worn("shears", 1));
        class_3222 creative = new class_3222(world, "Alex");
        creative.creative = true;
        creative.method_6122(class_1268.field_5808, worn("iron_pickaxe", 1));
        server.method_3748(() -> true);
        assertEquals("minecraft:shears", id(player.method_6047()));
        assertEquals("minecraft:iron_pickaxe", id(creative.method_6047()));
        assertEquals(List.of(class_3417.field_15075), creative.sounds);
        assertEquals(List.of(class_3417.field_15075), player.sounds);
    }

    @Test
    void breakingABlockAtTheThresholdPlaysTheSoundSwapsTheToolAndIsCancelled() {
        player.method_6122(class_1268.field_5808, worn("stone_axe", 1));
        // false means the break is cancelled, and the swap has already happened in the hand.
        assertFalse(breakBlock());
        assertEquals("wbw:broken_stone_axe", id(player.method_6047()));
        assertEquals(List.of(class_3417.field_15075), world.sounds);
    }

    @Test
    void usingAToolAtTheThresholdSwapsItAndFails() {
        player.method_6122(class_1268.field_5810, worn("golden_hoe", 1));
        // The use returns field_5814 once the off-hand tool is swapped, and the off hand, not the
        // main hand, is the one replaced.
        assertEquals(class_1269.field_5814, use(class_1268.field_5810));
        assertEquals("wbw:broken_golden_hoe", id(player.method_6079()));
    }

    @Test
    void belowTheThresholdBreakingAndUsingGoAhead() {
        // Three points left does neither: one left swaps, two left only plays the sound in
        // BreakSoundTest, and here the world hears nothing.
        class_1799 axe = worn("stone_axe", 3);
        player.method_6122(class_1268.field_5808, axe);
        assertTrue(breakBlock());
        assertEquals(class_1269.field_5811, use(class_1268.field_5808));
        assertSame(axe, player.method_6047());
        assertEquals(List.of(), world.sounds);
    }

    @Test
    void damageThatWouldBreakAToolSwapsItInItsSlotInsteadAndIsHeardWithin32Blocks() {
        class_1799 shovel = worn("netherite_shovel", 1);
        player.method_31548().method_5447(5, shovel);
        class_3222 near = new class_3222(world, "Near");
        // Distances 10 and 40 on either side of the 32-block range named by the test.
        near.method_5814(10, 0, 0);
        class_3222 far = new class_3222(world, "Far");
        far.method_5814(40, 0, 0);
        // The damage stops one point short of the maximum, so the call reports no break and slot 5
        // now holds the broken item instead.
        assertFalse(shovel.method_7970(1, world.method_8409(), player));
        assertEquals("wbw:broken_netherite_shovel", id(player.method_31548().method_5438(5)));
        assertEquals(shovel.method_7936() - 1, shovel.method_7919());
        assertEquals(List.of(class_3417.field_15075), near.sounds);
        assertEquals(List.of(), far.sounds);

        // A mob's tool or a dispenser's item is damaged with no player: it breaks as usual.
        class_1799 mobs = worn("iron_sword", 1);
        // With a null player the mod does not step in, and the stack reaches full damage and
        // breaks.
        assertTrue(mobs.method_7970(1, world.method_8409(), null));
        assertEquals(mobs.method_7936(), mobs.method_7919());
    }
}
