// Stand-in for Minecraft 1.20.1's SoundEvents (class_3417): the two sounds the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15075 = new class_3414(new class_2960("entity.item.break"));
    public static final class_3414 field_14559 = new class_3414(new class_2960("block.anvil.use"));
}
