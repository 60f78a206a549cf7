// Stand-in for Minecraft 1.20.1's Entity (class_1297): a name, a world and a position in it.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1297 {
    private final class_1937 world;
    private final String name;
    private double x;
    private double y;
    private double z;

    public class_1297(class_1937 world, String name) {
        this.world = world;
        this.name = name;
    }

    public class_1937 method_37908() {
        return world;
    }

    public MinecraftServer method_5682() {
        return world.method_8503();
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    /** setPosition */
    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** distanceTo */
    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(Math.pow(x - other.x, 2) + Math.pow(y - other.y, 2) + Math.pow(z - other.z, 2));
    }

    /** playSound: heard in the world at this entity */
    public void method_5783(class_3414 sound, float volume, float pitch) {
        // Always plays, and always in the players category, while Minecraft skips silent entities
        // and uses the entity's own sound category.
        world.method_43128(null, x, y, z, sound, class_3419.field_15248, volume, pitch);
    }
}
