// Stand-in for Minecraft 1.20.1's World (class_1937): a server's world, or a client's when it has no
// server; it keeps its players and the sounds played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public final boolean field_9236;
    private final MinecraftServer server;
    private final Random random = new Random();
    final List<class_1657> players = new ArrayList<>();
    public final List<class_3414> sounds = new ArrayList<>();

    public class_1937(MinecraftServer server) {
        this.server = server;
        this.field_9236 = server == null;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    public class_5819 method_8409() {
        return random::nextFloat;
    }

    public List<class_1657> method_18456() {
        return players;
    }

    /** playSound at a block */
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }

    /** playSound at a position */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
            float volume, float pitch) {
        sounds.add(sound);
    }

    /** playSoundFromEntity */
    public void method_43129(class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume,
            float pitch) {
        sounds.add(sound);
    }
}
