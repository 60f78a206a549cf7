/*
 * Checks what the agent left after loading the mod, before any test runs, so it needs no ModTest
 * fixture. One test compares the registered wbw ids with thirty broken tools (six materials times
 * five tools) plus the repair kit. It also collects the mixins merged into class_1799 and
 * class_1735 through their MixinMerged annotations. The other test calls the client and datagen
 * entrypoints again and counts them.
 */
package com.sellenex.wbw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.sellenex.wbw.BrokenItem.BrokenToolItem;
import com.sellenex.wbw.BrokenItem.ToolRepairItem;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;
import net.fabricmc.loader.agent.FabricAgent;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;

/** Job 1: the loader stand-in has read fabric.mod.json, applied the mixins and called the entrypoints. */
class LoadTest {
    @Test
    void registersTheItemsAndAppliesTheMixins() {
        // A TreeSet ignores registry order, and only the wbw namespace is kept, so vanilla items
        // never count.
        Set<String> ids = new TreeSet<>();
        for (class_2960 id : class_7923.field_41178.method_10235()) {
            if (id.method_12836().equals("wbw")) {
                ids.add(id.method_12832());
            }
        }
        Set<String> expected = new TreeSet<>(Set.of("tool_repair_kit"));
        for (String material : new String[] {"wooden", "stone", "iron", "golden", "diamond", "netherite"}) {
            for (String tool : new String[] {"sword", "shovel", "pickaxe", "axe", "hoe"}) {
                expected.add("broken_" + material + "_" + tool);
                assertInstanceOf(BrokenToolItem.class, class_7923.field_41178.method_10223(new class_2960("wbw", "broken_" + material + "_" + tool)));
            }
        }
        // Equality also catches extra items: any wbw id beyond the thirty broken tools and the kit
        // fails here.
        assertEquals(expected, ids);
        assertInstanceOf(ToolRepairItem.class, class_7923.field_41178.method_10223(new class_2960("wbw:tool_repair_kit")));

        Set<String> mixins = new TreeSet<>();
        // Only methods declared on these two classes are scanned, so a mixin that targets any
        // other class would not appear in the set.
        for (Method method : Stream.of(class_1799.class, class_1735.class).flatMap(c -> Stream.of(c.getDeclaredMethods())).toList()) {
            if (method.isAnnotationPresent(MixinMerged.class)) {
                mixins.add(method.getAnnotation(MixinMerged.class).mixin());
            }
        }
        assertEquals(Set.of("com.sellenex.wbw.mixin.AnvilSlotMixin", "com.sellenex.wbw.mixin.ItemBreakSoundMixin",
                "com.sellenex.wbw.mixin.ItemStackBreakMixin"), mixins);
    }

    @Test
    void declaresClientAndDatagenEntrypointsForTheirKindOfRun() throws ReflectiveOperationException {
        // FabricAgent.invoke constructs and calls every entrypoint of that kind again and returns
        // how many it found, so each kind must declare exactly one.
        assertEquals(1, FabricAgent.invoke("client"));
        assertEquals(1, FabricAgent.invoke("fabric-datagen"));
    }
}
