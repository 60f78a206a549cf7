// Stand-in for Minecraft 1.20.1's ServerPlayerEntity (class_3222): a player who joins the server of
// its world.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_1937 world, String name) {
        super(world, name);
        method_5682().method_3760().method_14571().add(this);
    }
}
