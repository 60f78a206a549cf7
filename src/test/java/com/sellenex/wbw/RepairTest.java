/*
 * Covers what follows once a tool has become its broken item. That means the tooltip line it adds,
 * the language entry and item model each wbw item needs, anvil repair with the right or wrong
 * material, and repair by using the kit. It also checks the vanilla items and ingredients that the
 * special broken tool and the mod's materials point to. Tests build hands, slots and anvils with
 * ModTest's stack, worn, enchant and id helpers, then read back ids, enchantment lists, counts,
 * sounds and messages.
 */
package com.sellenex.wbw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sellenex.wbw.BrokenItem.BrokenSpecialToolItem;
import com.sellenex.wbw.BrokenItem.ToolMaterials;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

/** Jobs 7 to 10: broken tools, their tooltip, and bringing them back. */
class RepairTest extends ModTest {
    /**
     * Puts a new kit in the main hand and calls its item's use directly, not through the use-item
     * event, keeping only the result kind; each call replaces whatever the main hand held.
     */
    class_1269 useKit() {
        player.method_6122(class_1268.field_5808, stack("wbw:tool_repair_kit"));
        return player.method_6047().method_7909().method_7836(world, player, class_1268.field_5808).method_5467();
    }

    @Test
    void brokenToolTooltipEndsInAGrayItalicLineAndEveryItemHasANameAndAModel() throws Exception {
        // Starting with a name line lets the test prove the item appends exactly one line after it
        // rather than rebuilding the list.
        List<class_2561> tooltip = new ArrayList<>(List.of(class_2561.method_43470("Broken Iron Sword")));
        class_1799 sword = stack("wbw:broken_iron_sword");
        sword.method_7909().method_7851(sword, world, tooltip, null);
        assertEquals(2, tooltip.size());
        assertEquals(new class_2583(true, 0xAAAAAA), tooltip.get(1).method_10866());

        JsonObject lang = new JsonParser().parse(new InputStreamReader(
                ClassLoader.getSystemResourceAsStream("assets/wbw/lang/en_us.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // The added line's getString gives a key, and that key must map to "Broken" in en_us.json.
        assertEquals("Broken", lang.get(tooltip.get(1).getString()).getAsString());
        // Walks every registered id, so a new wbw item without a lang entry or an item model fails
        // here, with the id as the failure message.
        for (class_2960 id : class_7923.field_41178.method_10235()) {
            if (id.method_12836().equals("wbw")) {
                assertTrue(lang.has("item.wbw." + id.method_12832()), id::toString);
                assertNotNull(ClassLoader.getSystemResource("assets/wbw/models/item/" + id.method_12832() + ".json"), id::toString);
            }
        }
    }

    @Test
    void anvilTurnsABrokenToolAndOneOfItsMaterialIntoTheEnchantedTool() {
        class_1277 anvil = new class_1277(3);
        class_1799 broken = stack("wbw:broken_iron_pickaxe");
        class_2499 enchantments = enchant(broken);
        anvil.method_5447(0, broken);
        anvil.method_5447(1, new class_1799(class_1802.field_8620, 2));
        // A slot over index 2 of the three-slot inventory; AnvilSlotMixin is merged into
        // class_1735, and taking one item from it yields the repaired tool.
        class_1799 repaired = new class_1735(anvil, 2, 0, 0).method_7671(1);
        assertEquals("minecraft:iron_pickaxe", id(repaired));
        // The enchantment list carries over, the broken tool is used up and only one of the two
        // material items is spent.
        assertEquals(enchantments, repaired.method_7921());
        assertTrue(anvil.method_5438(0).method_7960());
        assertEquals(1, anvil.method_5438(1).method_7947());
    }

    @Test
    void anvilWithTheWrongMaterialTakesTheSlotNormally() {
        class_1277 anvil = new class_1277(3);
        class_1799 broken = stack("wbw:broken_iron_pickaxe");
        anvil.method_5447(0, broken);
        // The non-matching material means the mod stays out of the way: taking from slot 2 returns
        // what slot 2 already held, and slots 0 and 1 are untouched.
        anvil.method_5447(1, new class_1799(class_1802.field_8695));
        anvil.method_5447(2, new class_1799(class_1802.field_8477));
        assertEquals("minecraft:diamond", id(new class_1735(anvil, 2, 0, 0).method_7671(1)));
        assertSame(broken, anvil.method_5438(0));
        assertEquals(1, anvil.method_5438(1).method_7947());
    }

    @Test
    void repairKitRepairsTheOffHandFirstThenTheLowestSlot() {
        // Broken tools sit in the off hand and in slots 7 and 3, so the first use must choose the
        // off hand and the second must choose slot 3 over slot 7.
        class_1799 offHand = stack("wbw:broken_iron_pickaxe");
        class_2499 enchantments = enchant(offHand);
        player.method_6122(class_1268.field_5810, offHand);
        player.method_31548().method_5447(7, stack("wbw:broken_golden_axe"));
        player.method_31548().method_5447(3, stack("wbw:broken_stone_hoe"));

        assertEquals(class_1269.field_5812, useKit());
        assertEquals("minecraft:iron_pickaxe", id(player.method_6079()));
        assertEquals(enchantments, player.method_6079().method_7921());
        // The kit is used up and exactly one sound is played.
        assertTrue(player.method_6047().method_7960());
        assertEquals(List.of(class_3417.field_14559), world.sounds);
        assertEquals("§aYou repaired your Iron Pickaxe!", player.messages.get(0).getString());

        assertEquals(class_1269.field_5812, useKit());
        assertEquals("minecraft:stone_hoe", id(player.method_31548().method_5438(3)));
        // Slot 7 is still broken, so one kit repairs one tool.
        assertEquals("wbw:broken_golden_axe", id(player.method_31548().method_5438(7)));
    }

    @Test
    void repairKitWithoutABrokenToolSaysSoAndPasses() {
        // With nothing broken the kit passes, stays in the hand and only sends the message.
        assertEquals(class_1269.field_5811, useKit());
        assertFalse(player.method_6047().method_7960());
        assertEquals(List.of("§cNo broken tools found in your inventory."), player.messages.stream().map(class_2561::getString).toList());
    }

    @Test
    void specialBrokenToolAndTheModsMaterialsFindTheirVanillaItems() {
        // getRepairItem turns the path "iron_axe" into the vanilla minecraft:iron_axe.
        assertEquals("minecraft:iron_axe", id(new BrokenSpecialToolItem(new FabricItemSettings(), "iron_axe").getRepairItem()));
        assertTrue(ToolMaterials.WOOD.getRepairIngredient().method_8093(new class_1799(class_1802.field_8191)));
        // The check goes both ways: WOOD rejects field_8620, the material that repairs the iron
        // pickaxe in the anvil tests.
        assertFalse(ToolMaterials.WOOD.getRepairIngredient().method_8093(new class_1799(class_1802.field_8620)));
        assertTrue(ToolMaterials.NETHERITE.getRepairIngredient().method_8093(new class_1799(class_1802.field_22020)));
    }
}
