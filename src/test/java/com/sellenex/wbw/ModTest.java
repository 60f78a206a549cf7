package com.sellenex.wbw;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/** A new server, world and player for each test, on the mod as the loader stand-in loaded it. */
abstract class ModTest {
    /** A damageable vanilla item that is not a tool. */
    static final class_1792 SHEARS = class_2378.method_10230(class_7923.field_41178, new class_2960("shears"),
            new class_1792(new class_1792.class_1793().method_7895(238)));

    final MinecraftServer server = new MinecraftServer();
    final class_1937 world = new class_1937(server);
    final class_3222 player = new class_3222(world, "Steve");

    static class_1799 stack(String id) {
        return new class_1799(class_7923.field_41178.method_10223(new class_2960(id)));
    }

    /** A stack of the item damaged to this many points below its maximum. */
    static class_1799 worn(String id, int left) {
        class_1799 stack = stack(id);
        stack.method_7974(stack.method_7936() - left);
        return stack;
    }

    /** Gives the stack an enchantment list and returns it. */
    static class_2499 enchant(class_1799 stack) {
        class_2499 enchantments = new class_2499();
        enchantments.add(new class_2487());
        stack.method_7948().method_10566("Enchantments", enchantments);
        return enchantments;
    }

    static String id(class_1799 stack) {
        return class_7923.field_41178.method_10221(stack.method_7909()).toString();
    }
}
