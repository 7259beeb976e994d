/*
 * Checks the Megavulin monster's move order: the sleep with Metallicize block, waking on its own
 * or on health loss, and the attack cycle after that. Each test sets the monster up the same way:
 * fight, pre-battle action, first roll, then run the queue. turn() plays one monster turn. Because
 * the last queued action rolls the next move, nextMove is asserted between turns.
 */
package valteZo.aberration.monsters;

import basemod.BaseMod;

import com.evacipated.cardcrawl.modthespire.Loader;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.cards.status.Dazed;
import com.megacrit.cardcrawl.powers.MetallicizePower;
import com.megacrit.cardcrawl.powers.VulnerablePower;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import valteZo.aberration.Fixture;
import valteZo.aberration.characters.LagavulinCharacter;
import valteZo.aberration.powers.MightyPower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

// The Megavulin monster.
class MegavulinTest {
    @BeforeAll
    static void boot() {
        // Boots the loader once for the class, before any test takes a Megavulin from BaseMod's
        // registry.
        Loader.boot();
    }

    // One monster turn: its move, then the queued actions (the last one rolls the next move).
    private static void turn(Megavulin m) {
        m.takeTurn();
        Fixture.run();
    }

    @Test
    void sleepsThenOpensByItselfAndCycles() {
        // Building through the registry also checks that the monster is registered under its ID.
        Megavulin m = (Megavulin) BaseMod.monsters.get(Megavulin.ID).get();
        Fixture.fight(m);
        m.usePreBattleAction();
        m.rollMove();
        Fixture.run();
        // The sleep opens with 12 block and 12 Metallicize. Two sleeping turns follow (moves 1 and
        // 2), after which Metallicize is gone.
        assertEquals(12, m.currentBlock);
        assertEquals(12, m.getPower(MetallicizePower.POWER_ID).amount);
        assertEquals(1, m.nextMove);
        turn(m);
        assertEquals(2, m.nextMove);
        turn(m);
        assertEquals(0, Fixture.powerAmount(m, MetallicizePower.POWER_ID));
        assertEquals(3, m.nextMove);
        turn(m);
        // Move 3 grants 3 Mighty. The cycle then runs moves 5 to 10 and starts again at 5.
        assertEquals(3, m.getPower(MightyPower.POWER_ID).amount);
        int[] cycle = {5, 6, 7, 8, 9, 10, 5};
        for (int move : cycle) {
            assertEquals(move, m.nextMove);
            turn(m);
        }
    }

    @Test
    void wakesOnHpLossOnlyAndOpensWithMilkAttack() {
        Megavulin m = new Megavulin();
        LagavulinCharacter p = Fixture.fight(m);
        m.usePreBattleAction();
        m.rollMove();
        Fixture.run();
        // The first 10-damage hit is absorbed by the 12 block, so no health is lost and the
        // monster stays asleep on move 1. The second hit goes 8 past the 2 block left, reaching
        // 212 and switching to move 11.
        m.damage(new DamageInfo(p, 10));
        assertEquals(1, m.nextMove);
        m.damage(new DamageInfo(p, 10));
        assertEquals(212, m.currentHealth);
        assertEquals(11, m.nextMove);
        Fixture.run();
        // Move 11 leads to move 4, a 36-damage attack. It takes the player from 65 to 29 and
        // applies 2 Vulnerable. Move 5 then adds two Dazed and leads to move 6.
        turn(m);
        assertEquals(4, m.nextMove);
        assertEquals(36, m.intentBaseDmg);
        turn(m);
        assertEquals(65 - 36, p.currentHealth);
        assertEquals(2, p.getPower(VulnerablePower.POWER_ID).amount);
        assertEquals(5, m.nextMove);
        turn(m);
        assertEquals(2, p.discardPile.group.stream().filter(c -> c instanceof Dazed).count());
        assertTrue(m.nextMove == 6);
    }

}
