/*
 * Checks the sounds played when a tool wears out, on the server, world and player that ModTest
 * builds fresh for each test. One case lets damage finish off a creative player's pickaxe and
 * counts the sounds in the world, those sent to the player and the server command. The other sends
 * a sword with two points left through the attack-block and use-item events and checks that each
 * event adds three world sounds and passes.
 */
package com.sellenex.wbw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3417;
import org.junit.jupiter.api.Test;

/** Job 6: the break sounds. */
class BreakSoundTest extends ModTest {
    @Test
    void damageThatBreaksACreativePlayersToolGoesAheadWithTheBreakSound() {
        player.creative = true;
        // One point left, so the single point of damage below takes the stack to its maximum, as
        // the next two asserts confirm.
        class_1799 pickaxe = worn("iron_pickaxe", 1);
        player.method_6122(class_1268.field_5808, pickaxe);
        assertTrue(pickaxe.method_7970(1, world.method_8409(), player));
        assertEquals(pickaxe.method_7936(), pickaxe.method_7919());
        // The creative player still holds the same stack, so nothing is swapped in despite the
        // break.
        assertSame(pickaxe, player.method_6047());
        // ItemStackBreakMixin plays it once in the world and once to the player, ItemBreakSoundMixin
        // twice in the world, once to the player and by command.
        assertEquals(Collections.nCopies(3, class_3417.field_15075), world.sounds);
        assertEquals(Collections.nCopies(2, class_3417.field_15075), player.sounds);
        assertEquals(List.of("playsound minecraft:entity.item.break player Steve ~ ~ ~ 1.0 1.0"), server.method_3734().commands);
    }

    @Test
    void attackingOrUsingAToolTwoPointsFromItsLimitPlaysTheSoundAndPasses() {
        class_1799 sword = worn("wooden_sword", 2);
        player.method_6122(class_1268.field_5808, sword);
        assertEquals(class_1269.field_5811, AttackBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808,
                new class_2338(0, 64, 0), null));
        assertEquals(Collections.nCopies(3, class_3417.field_15075), world.sounds);
        assertEquals(class_1269.field_5811, UseItemCallback.EVENT.invoker().interact(player, world, class_1268.field_5808).method_5467());
        // The count is cumulative: three from the attack plus three from the use, because
        // world.sounds is never cleared between the calls.
        assertEquals(Collections.nCopies(6, class_3417.field_15075), world.sounds);
        // At two points left the sword only gets the sound, not the swap.
        assertSame(sword, player.method_6047());
    }
}
