// Stand-in for Minecraft 1.20.1's PlayerEntity (class_1657): inventory, hands and a creative flag;
// the messages and sounds the player is sent are kept in lists.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1297 {
    private final class_1661 inventory = new class_1661();
    public boolean creative;
    public final List<class_2561> messages = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();

    public class_1657(class_1937 world, String name) {
        super(world, name);
        world.players.add(this);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public boolean method_7337() {
        return creative;
    }

    public class_1799 method_5998(class_1268 hand) {
        return inventory.method_5438(slot(hand));
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        inventory.method_5447(slot(hand), stack);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public class_1799 method_6079() {
        return method_5998(class_1268.field_5810);
    }

    /** sendMessage */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
    }

    /** playSound: sent to this player only */
    public void method_17356(class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    private int slot(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.field_7545 : 40;
    }
}
