/*
 * Runs one scripted round outside JUnit and prints each stage, on a mod already loaded by
 * FabricAgent. A pickaxe one point from breaking goes through a server tick. The anvil then turns
 * whatever the hand holds into a tool, using two material items. That tool is worn again and
 * damaged in inventory slot 9, and a repair kit in the main hand then works on slot 9. Each stage
 * takes the previous stage's result, so the steps only make sense in this order.
 */
package com.sellenex.wbw;

import net.minecraft.class_1268;
import net.minecraft.class_1277;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * The start (not a test): the host's part. With the mod loaded by the loader stand-in, it starts a
 * server with one player and plays one round: a worn-out tool breaks, the anvil and the repair kit
 * bring it back.
 */
public class Start {
    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer();
        class_1937 world = new class_1937(server);
        class_3222 player = new class_3222(world, "Steve");

        class_1799 pickaxe = new class_1799(class_7923.field_41178.method_10223(new class_2960("iron_pickaxe")));
        // One point left is what makes the tick swap the pickaxe; the enchantment added next lets
        // the anvil stage show it survives.
        pickaxe.method_7974(pickaxe.method_7936() - 1);
        class_2499 enchantments = new class_2499();
        enchantments.add(new class_2487());
        pickaxe.method_7948().method_10566("Enchantments", enchantments);
        player.method_6122(class_1268.field_5808, pickaxe);
        server.method_3748(() -> true);
        System.out.println("An enchanted iron pickaxe at " + pickaxe.method_7919() + "/" + pickaxe.method_7936()
                + " damage, after a server tick: " + describe(player.method_6047()));

        class_1277 anvil = new class_1277(3);
        // The anvil gets whatever the main hand holds after the tick, so without the swap there is
        // no broken tool to repair.
        anvil.method_5447(0, player.method_6047());
        anvil.method_5447(1, new class_1799(class_1802.field_8620, 2));
        class_1799 repaired = new class_1735(anvil, 2, 0, 0).method_7671(1);
        System.out.println("The anvil with two iron ingots gives: " + describe(repaired) + "; ingots left: "
                + anvil.method_5438(1).method_7947());

        // Worn back to one point left, so the single point of damage below would break it; slot 9
        // rather than a hand shows the swap finds the tool's own slot.
        repaired.method_7974(repaired.method_7936() - 1);
        player.method_31548().method_5447(9, repaired);
        repaired.method_7970(1, world.method_8409(), player);
        System.out.println("Mining with it in slot 9 would break it; slot 9 now holds: "
                + describe(player.method_31548().method_5438(9)));

        player.method_6122(class_1268.field_5808, new class_1799(class_7923.field_41178.method_10223(new class_2960("wbw:tool_repair_kit"))));
        // Used directly on the item, as RepairTest's useKit does; the message read next is the
        // player's first, so it relies on nothing having been sent earlier in the round.
        player.method_6047().method_7909().method_7836(world, player, class_1268.field_5808);
        System.out.println("The tool repair kit says \"" + player.messages.get(0).getString() + "\"; slot 9 holds: "
                + describe(player.method_31548().method_5438(9)));
    }

    private static String describe(class_1799 stack) {
        // Registry id plus a marker, so each printed stage shows whether the enchantments are
        // still there.
        return class_7923.field_41178.method_10221(stack.method_7909()) + (stack.method_7942() ? " (enchanted)" : "");
    }
}
