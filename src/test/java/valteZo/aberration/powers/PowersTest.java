/*
 * Puts the mod's powers, two blights and the AncientGodGuardian through real fights and checks
 * what the patched game does with them. Patch hooks are called by hand. runPatched drains the
 * action queue and wraps each RemoveSpecificPowerAction update with that patch's Prefix and
 * Postfix. endRound first runs the monsters' end-of-turn powers and then runPatched. hit measures
 * damage after both sides' powers, so modifiers such as Vulnerable and Mighty can be read as plain
 * numbers.
 */
package valteZo.aberration.powers;

import com.evacipated.cardcrawl.modthespire.Loader;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.GameActionManager;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.MonsterGroup;
import com.megacrit.cardcrawl.powers.VulnerablePower;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import valteZo.aberration.Fixture;
import valteZo.aberration.blights.GoToThePierAndOrderFriesBlight;
import valteZo.aberration.blights.PureWaterBlight;
import valteZo.aberration.cards.Ansuz;
import valteZo.aberration.cards.lagavulin.Strike_L;
import valteZo.aberration.monsters.AncientGodGuardian;
import valteZo.aberration.patches.AbstractCardPatch;
import valteZo.aberration.patches.ApplyPowerActionPatch;
import valteZo.aberration.patches.CardGroupPatch;
import valteZo.aberration.patches.MonsterGroupPatch;
import valteZo.aberration.patches.RemoveSpecificPowerActionPatch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

// Each power through the code that applies or reads it.
class PowersTest {
    // Monsters are built before Fixture.fight boots, and read their strings as they load.
    @BeforeAll
    static void boot() {
        Loader.boot();
    }

    private static AncientGodGuardian guardian(boolean hard) {
        // hard chooses the guardian's hard version, which the Frost Barrier test uses.
        return new AncientGodGuardian(0.0F, 0.0F, hard);
    }

    // The game's end of round, then its queue, with RemoveSpecificPowerAction.update patched.
    private static void endRound() {
        AbstractDungeon.getCurrRoom().monsters.applyEndOfTurnPowers();
        runPatched();
    }

    private static void runPatched() {
        GameActionManager am = AbstractDungeon.actionManager;
        // Loops until both the queue and the current action are empty, because one update may
        // finish the current action or only take the next one from the queue.
        while (!am.actions.isEmpty() || am.currentAction != null) {
            // Takes the action about to be updated, the current one or else the queue head, before
            // update runs, so the Postfix gets that same action even after the manager has moved
            // on.
            AbstractGameAction a = am.currentAction != null ? am.currentAction : am.actions.get(0);
            if (a instanceof RemoveSpecificPowerAction) {
                RemoveSpecificPowerActionPatch.PatchUpdate.Prefix((RemoveSpecificPowerAction) a);
            }
            am.update();
            if (a instanceof RemoveSpecificPowerAction) {
                RemoveSpecificPowerActionPatch.PatchUpdate.Postfix((RemoveSpecificPowerAction) a);
            }
        }
    }

    /**
     * Base 10 damage goes through the powers of both attacker and target; output is the final
     * value.
     */
    private static int hit(AbstractCreature from, AbstractCreature to) {
        DamageInfo info = new DamageInfo(from, 10);
        info.applyPowers(from, to);
        return info.output;
    }

    @Test
    void ansuzFreesCardsForARoundThenResidueLossTakesItsHp() {
        AbstractPlayer p = Fixture.fight(guardian(false));
        Fixture.play(new Ansuz(), null);
        Strike_L card = new Strike_L();
        // While AnsuzPower is present, the free-to-play patch returns true for any card.
        assertTrue(AbstractCardPatch.PatchFreeToPlay.Prefix(card).get());
        // Wears off in the same round, and costs nothing.
        Fixture.applyPower(p, new VulnerablePower(p, 1, false));
        int hp = p.currentHealth;
        endRound();
        assertFalse(p.hasPower(AnsuzPower.POWER_ID));
        assertFalse(AbstractCardPatch.PatchFreeToPlay.Prefix(card).isPresent());
        // At round end AnsuzPower goes, the card is no longer free, and ResidueLossPower takes 4
        // HP and is removed.
        assertEquals(hp - 4, p.currentHealth);
        assertFalse(p.hasPower(ResidueLossPower.POWER_ID));
        // Ansuz removed by its ID sets off the loss too.
        Fixture.applyPower(p, new AnsuzPower(p, 1));
        Fixture.applyPower(p, new ResidueLossPower(p, 4));
        AbstractDungeon.actionManager.addToBottom(new RemoveSpecificPowerAction(p, p, AnsuzPower.POWER_ID));
        runPatched();
        // Removing AnsuzPower by ID through the patched removal takes another 4, so the total loss
        // is 8.
        assertEquals(hp - 8, p.currentHealth);
        assertFalse(p.hasPower(ResidueLossPower.POWER_ID));
    }

    @Test
    void chronoJailHoldsTheCombatUntilItWearsOff() {
        AncientGodGuardian g = guardian(false);
        AbstractPlayer p = Fixture.fight(g);
        MonsterGroup group = AbstractDungeon.getCurrRoom().monsters;
        Fixture.applyPower(p, new ChronoJailPower(p, 2));
        // The guardian is killed outright, but the player holds ChronoJail 2.
        g.damage(new DamageInfo(p, 999, DamageInfo.DamageType.HP_LOSS));
        // While the jail lasts, the patch reports the monsters as not dead, which keeps the combat
        // going.
        assertFalse(MonsterGroupPatch.PatchAreMonstersBasicallyDead.Prefix(group).get());
        endRound();
        // After one round the patch still answers; after the second the jail is gone, the patch
        // returns empty and the game's own check finds the monsters dead.
        assertTrue(MonsterGroupPatch.PatchAreMonstersBasicallyDead.Prefix(group).isPresent());
        endRound();
        assertFalse(MonsterGroupPatch.PatchAreMonstersBasicallyDead.Prefix(group).isPresent());
        assertTrue(group.areMonstersBasicallyDead());
    }

    @Test
    void hardGuardianHasFrostBarrierAndMakesThePlayerMeleeVulnerable() {
        AncientGodGuardian g = guardian(true);
        AbstractPlayer p = Fixture.fight(g);
        // The pre-battle action and one turn give the guardian Frost Barrier and leave the player
        // Vulnerable and Melee Vulnerable.
        g.usePreBattleAction();
        g.rollMove();
        g.takeTurn();
        Fixture.run();
        // Vulnerable 10 -> 15, then Melee Vulnerable +1.
        assertEquals(16, hit(g, p));
        // Thorns passes, the first attack hit is stopped, the second lands.
        AbstractDungeon.actionManager.addToBottom(new DamageAction(g, new DamageInfo(p, 1, DamageInfo.DamageType.THORNS)));
        AbstractDungeon.actionManager.addToBottom(new DamageAction(g, new DamageInfo(p, 10)));
        AbstractDungeon.actionManager.addToBottom(new DamageAction(g, new DamageInfo(p, 100)));
        Fixture.run();
        // Thorns 1 and the 100 hit land for 101 in total; the blocked 10 uses up the barrier,
        // which is then gone.
        assertEquals(g.maxHealth - 101, g.currentHealth);
        assertNull(g.getPower(FrostBarrierPower.POWER_ID));
    }

    @Test
    void pierBlightGivesMightyTenacityAndStrongSoul() {
        AncientGodGuardian g = guardian(false);
        AbstractPlayer p = Fixture.fight(g);
        GoToThePierAndOrderFriesBlight blight = new GoToThePierAndOrderFriesBlight();
        // The counter, 2, sets the amounts the blight hands out at battle start.
        blight.counter = 2;
        blight.atBattleStart();
        Fixture.run();
        // 10 + 2 = 12.
        assertEquals(12, hit(p, g));
        // 10 * 0.75 - 2, floored.
        assertEquals(5, hit(g, p));
        // The guardian also gets Tenacity 1, so the test can watch Tenacity on both sides survive
        // one end of round and vanish at the second.
        Fixture.applyPower(g, new TenacityPower(g, 1, true));
        endRound();
        assertTrue(p.hasPower(TenacityPower.POWER_ID));
        assertTrue(g.hasPower(TenacityPower.POWER_ID));
        endRound();
        assertFalse(p.hasPower(TenacityPower.POWER_ID));
        assertFalse(g.hasPower(TenacityPower.POWER_ID));
        // With Tenacity gone only the flat 2 comes off: 10 - 2 = 8.
        assertEquals(8, hit(g, p));
    }

    @Test
    void pureWaterRaisesOnlyThePlayersOwnBuffs() {
        AbstractMonster g = guardian(false);
        AbstractPlayer p = Fixture.fight(g);
        new PureWaterBlight().atBattleStart();
        Fixture.run();
        ApplyPowerAction[] actions = {
                new ApplyPowerAction(p, p, new MightyPower(p, 2)),
                new ApplyPowerAction(p, p, new ResidueLossPower(p, 2)),
                new ApplyPowerAction(g, g, new MightyPower(g, 2))};
        // The Insert hook is called on each action before it is queued, since that is where Pure
        // Water acts.
        for (ApplyPowerAction a : actions) {
            ApplyPowerActionPatch.PatchUpdate.Insert(a);
            AbstractDungeon.actionManager.addToBottom(a);
        }
        Fixture.run();
        // Only the player's own Mighty rises, 2 to 3. ResidueLossPower and the guardian's Mighty
        // keep their 2.
        assertEquals(3, p.getPower(MightyPower.POWER_ID).amount);
        assertEquals(2, p.getPower(ResidueLossPower.POWER_ID).amount);
        assertEquals(2, g.getPower(MightyPower.POWER_ID).amount);
    }

    @Test
    void packedPackagePlaysChargingCardsAndCheapensThemInHand() {
        AncientGodGuardian g = guardian(false);
        AbstractPlayer p = Fixture.fight(g);
        Strike_L charging = new Strike_L();
        Strike_L discarded = new Strike_L();
        // A chargeCount of 1 makes the card unplayable until PackedPackagePower is present.
        charging.chargeCount = discarded.chargeCount = 1;
        assertFalse(charging.canUse(p, g));
        Fixture.applyPower(p, new PackedPackagePower(p, 1));
        assertTrue(charging.canUse(p, g));
        // The add patch lowers the cost for the turn by 1 only for a card going into the hand; the
        // discard pile copy keeps its cost.
        CardGroupPatch.PatchAdd.Postfix(p.hand, charging);
        CardGroupPatch.PatchAdd.Postfix(p.discardPile, discarded);
        assertEquals(charging.cost - 1, charging.costForTurn);
        assertEquals(discarded.cost, discarded.costForTurn);
    }
}
