// Stand-in for Minecraft 1.20.1's ItemStack (class_1799): an item, a count, damage and NBT.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1935) null);

    private final class_1792 item;
    private int count;
    private int damage;
    private class_2487 nbt;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return item == null || item == class_1802.field_8162 || count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public int method_7919() {
        return damage;
    }

    /**
     * Damage is kept in a field here, while Minecraft stores it under the "Damage" NBT key,
     * clamped at zero, so this stub never creates NBT.
     */
    public void method_7974(int damage) {
        this.damage = damage;
    }

    public int method_7936() {
        return method_7909().method_7841();
    }

    public boolean method_7963() {
        return !method_7960() && method_7936() > 0;
    }

    public boolean method_7985() {
        return nbt != null;
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public class_2487 method_7948() {
        if (nbt == null) {
            nbt = new class_2487();
        }
        return nbt;
    }

    /** getEnchantments: the "Enchantments" list, or an empty one */
    public class_2499 method_7921() {
        return nbt != null && nbt.method_10580("Enchantments") instanceof class_2499 list ? list : new class_2499();
    }

    public boolean method_7942() {
        return !method_7921().isEmpty();
    }

    public class_1799 method_7972() {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.nbt = nbt == null ? null : nbt.method_10553();
        return copy;
    }

    /** damage: adds amount to the damage of a damageable stack; true when it reached its maximum. */
    public boolean method_7970(int amount, class_5819 random, class_3222 player) {
        // Ignores the random, the player, Unbreaking and the Unbreakable tag, all of which
        // Minecraft's damage and isDamageable take into account.
        if (!method_7963()) {
            return false;
        }
        damage += amount;
        return damage >= method_7936();
    }
}
