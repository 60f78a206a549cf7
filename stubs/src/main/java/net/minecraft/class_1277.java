// Stand-in for Minecraft 1.20.1's SimpleInventory (class_1277): a plain inventory of N slots.
package net.minecraft;

import java.util.Arrays;

public class class_1277 implements class_1263 {
    private final class_1799[] stacks;

    public class_1277(int size) {
        stacks = new class_1799[size];
        Arrays.fill(stacks, class_1799.field_8037);
    }

    @Override
    public int method_5439() {
        return stacks.length;
    }

    @Override
    public class_1799 method_5438(int slot) {
        // An out-of-range slot throws here, where Minecraft's SimpleInventory returns the empty
        // stack instead.
        return stacks[slot];
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks[slot] = stack;
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        class_1799 taken = stacks[slot].method_7972();
        taken.method_7939(Math.min(amount, stacks[slot].method_7947()));
        stacks[slot].method_7934(taken.method_7947());
        return taken;
    }
}
