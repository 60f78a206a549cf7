// Stand-in for Minecraft 1.20.1's Style (class_2583): italic and colour.
package net.minecraft;

public record class_2583(Boolean italic, Integer color) {
    public static final class_2583 field_24360 = new class_2583(null, null);

    public class_2583 method_10978(Boolean italic) {
        return new class_2583(italic, color);
    }

    public class_2583 method_36139(int color) {
        return new class_2583(italic, color);
    }
}
