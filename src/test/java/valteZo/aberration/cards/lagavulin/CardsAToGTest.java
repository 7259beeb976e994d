/*
 * Plays each Lagavulin card from Absorb to GoToThePierAndOrderFries through Fixture.play against
 * dummy enemies of known HP. It then checks HP, block, powers and blights against hand-worked
 * numbers. Fixture.fight builds the player and enemies. Static state such as
 * LagavulinCharacter.gainDebuffCount is set and reset by hand. Charge cards are readied by calling
 * onRetained directly, and the hand-add postfix is called on its patch class.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.FrailPower;
import com.megacrit.cardcrawl.powers.WeakPower;

import org.junit.jupiter.api.Test;

import valteZo.aberration.Fixture;
import valteZo.aberration.blights.FieldExperienceBlight;
import valteZo.aberration.blights.FullyChargeBlight;
import valteZo.aberration.blights.GoToThePierAndOrderFriesBlight;
import valteZo.aberration.characters.LagavulinCharacter;
import valteZo.aberration.patches.CardGroupPatch;
import valteZo.aberration.powers.BatheInBloodPower;
import valteZo.aberration.powers.ChronoJailPower;
import valteZo.aberration.powers.MightyPower;
import valteZo.aberration.powers.StrongSoulPower;
import valteZo.aberration.vfx.CrimsonFormEffect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static valteZo.aberration.Fixture.powerAmount;

// The cards from Absorb to GoToThePierAndOrderFries, each played as the game plays it, with its effect checked.
class CardsAToGTest {
    @Test
    void blockAndShellCards() {
        AbstractMonster m = Fixture.dummyMonster(50);
        LagavulinCharacter p = Fixture.fight(m);
        Fixture.play(new Defend_L(), m);
        assertEquals(5, p.currentBlock);
        // gainDebuffCount is static, so it is set for Absorb and put back to 0 right after. Absorb
        // adds 6 + 2 * 2 = 10 block, for 15 in all.
        LagavulinCharacter.gainDebuffCount = 2;
        Fixture.play(new Absorb(), m);
        assertEquals(5 + 6 + 2 * 2, p.currentBlock);
        LagavulinCharacter.gainDebuffCount = 0;
        // Battement deals 6 and adds 4 block (15 + 4 = 19).
        Fixture.play(new Battement(), m);
        assertEquals(44, m.currentHealth);
        assertEquals(19, p.currentBlock);
        Fixture.play(new Dormancy(), m);
        assertEquals(3, powerAmount(p, "Plated Armor"));
        Fixture.play(new Acclimatization(), m);
        assertEquals(2, powerAmount(p, "Artifact"));
    }

    @Test
    void blockSpendersDealDamageAndLoseAllBlock() {
        AbstractMonster a = Fixture.dummyMonster(50);
        AbstractMonster b = Fixture.dummyMonster(50);
        LagavulinCharacter p = Fixture.fight(a, b);
        // Block is set directly. In both plays the damage is 4 more than the block spent (10 gives
        // 14, 7 gives 11), and all block is lost.
        p.currentBlock = 10;
        Fixture.play(new BlockDetonator(), a);
        assertEquals(50 - 14, a.currentHealth);
        assertEquals(0, p.currentBlock);
        p.currentBlock = 7;
        // With no target, AllOutAttack hits both enemies for 11.
        Fixture.play(new AllOutAttack(), null);
        assertEquals(50 - 14 - 11, a.currentHealth);
        assertEquals(50 - 11, b.currentHealth);
        assertEquals(0, p.currentBlock);
    }

    @Test
    void attacksAndDebuffs() {
        AbstractMonster m = Fixture.dummyMonster(100);
        LagavulinCharacter p = Fixture.fight(m);
        // FragmentAttack and GoForTheHead each deal 9. GoForTheHead also gives the 2 Weak that
        // Gank counts next.
        Fixture.play(new FragmentAttack(), m);
        assertEquals(100 - 9, m.currentHealth);
        Fixture.play(new GoForTheHead(), m);
        assertEquals(91 - 9, m.currentHealth);
        assertEquals(2, powerAmount(m, WeakPower.POWER_ID));
        // One debuff on the enemy: 8 + 3.
        Fixture.play(new Gank(), m);
        assertEquals(82 - 11, m.currentHealth);
        // No debuff on the player, then one: 7, then 7 + 3.
        Fixture.play(new Endeavour(), m);
        assertEquals(71 - 7, m.currentHealth);
        // Frail is added straight to the powers list, without an apply action, and its presence
        // alone gives Endeavour its bonus.
        p.powers.add(new FrailPower(p, 1, false));
        Fixture.play(new Endeavour(), m);
        assertEquals(64 - 10, m.currentHealth);
    }

    @Test
    void finalBlowKillsOnlyAnEnemyLeftAtTheThreshold() {
        AbstractMonster low = Fixture.dummyMonster(22);
        AbstractMonster high = Fixture.dummyMonster(23);
        Fixture.fight(low, high);
        // FinalBlow hits for 12. 22 - 12 leaves 10, and that enemy dies. 23 - 12 leaves 11, and
        // that enemy survives.
        Fixture.play(new FinalBlow(), low);
        assertTrue(low.isDeadOrEscaped());
        Fixture.play(new FinalBlow(), high);
        assertFalse(high.isDeadOrEscaped());
        assertEquals(11, high.currentHealth);
    }

    @Test
    void areaCardsReachEveryEnemy() {
        AbstractMonster a = Fixture.dummyMonster(50);
        AbstractMonster b = Fixture.dummyMonster(50);
        LagavulinCharacter p = Fixture.fight(a, b);
        // ForceOfAberration deals 8 to each enemy and gives each 1 Weak and 1 Vulnerable.
        Fixture.play(new ForceOfAberration(), null);
        for (AbstractMonster m : new AbstractMonster[]{a, b}) {
            assertEquals(42, m.currentHealth);
            assertEquals(1, powerAmount(m, WeakPower.POWER_ID));
            assertEquals(1, powerAmount(m, "Vulnerable"));
        }
        // BatheInBlood puts its power on the player and raises b's Vulnerable from 1 to 2.
        Fixture.play(new BatheInBlood(), null);
        assertTrue(p.hasPower(BatheInBloodPower.POWER_ID));
        assertEquals(2, powerAmount(b, "Vulnerable"));
    }

    @Test
    void timeAndChargeCards() {
        AbstractMonster m = Fixture.dummyMonster(200);
        LagavulinCharacter p = Fixture.fight(m);
        // Energy is raised so that all the cards here can be paid for in one turn.
        p.energy.currentEnergy = 10;
        // Two retains add 5 each to the 14.
        Chroninjury chroninjury = new Chroninjury();
        chroninjury.onRetained();
        chroninjury.onRetained();
        // Damage is 14 + 2 * 5 = 24, so 200 - 24 = 176.
        Fixture.play(chroninjury, m);
        assertEquals(200 - 24, m.currentHealth);

        ForceOfSpaceTime force = new ForceOfSpaceTime();
        // ForceOfSpaceTime cannot be played until it is retained once. After that it deals 22.
        assertFalse(force.canUse(p, m));
        force.onRetained();
        assertTrue(force.canUse(p, m));
        Fixture.play(force, m);
        assertEquals(176 - 22, m.currentHealth);

        FullyCharge charging = new FullyCharge();
        // FullyCharge sits in the hand so Elapse's effect on hand cards can be seen. Elapse deals
        // 7 and gives FullyCharge one charge, which makes it retain.
        p.hand.addToTop(charging);
        Fixture.play(new Elapse(), m);
        assertEquals(154 - 7, m.currentHealth);
        assertEquals(1, charging.chargeCount);
        assertTrue(charging.selfRetain);

        // ChargeManual is played, and then a new card is put in the hand with the hand-add postfix
        // called on it directly. The test expects that card to have no charge and no retain.
        Fixture.play(new ChargeManual(), m);
        ForceOfSpaceTime drawn = new ForceOfSpaceTime();
        p.hand.addToTop(drawn);
        CardGroupPatch.PatchAdd.Postfix(p.hand, drawn);
        assertEquals(0, drawn.chargeCount);
        assertFalse(drawn.selfRetain);

        // ChronoJail gives the player 2 of its power.
        Fixture.play(new ChronoJail(), m);
        assertEquals(2, powerAmount(p, ChronoJailPower.POWER_ID));
    }

    @Test
    void nextCombatCardsObtainTheirBlightOnceAndRaiseItsCounter() {
        AbstractMonster m = Fixture.dummyMonster(50);
        LagavulinCharacter p = Fixture.fight(m);
        // Playing FieldExperience twice keeps a single blight and raises its counter to 2.
        Fixture.play(new FieldExperience(), m);
        Fixture.play(new FieldExperience(), m);
        assertEquals(1, p.blights.size());
        assertEquals(2, p.getBlight(FieldExperienceBlight.ID).counter);

        FullyCharge fullyCharge = new FullyCharge();
        // FullyCharge is retained twice before it is played, and its blight then starts at 1.
        fullyCharge.onRetained();
        fullyCharge.onRetained();
        Fixture.play(fullyCharge, m);
        assertEquals(1, p.getBlight(FullyChargeBlight.ID).counter);

        GoToThePierAndOrderFries fries = new GoToThePierAndOrderFries();
        fries.upgrade();
        // The plain copy adds 1 and the upgraded one adds 2, for 1 + 2 = 3. The blight's
        // description and first tip are rewritten with the new total.
        Fixture.play(new GoToThePierAndOrderFries(), m);
        Fixture.play(fries, m);
        assertEquals(3, p.getBlight(GoToThePierAndOrderFriesBlight.ID).counter);
        assertTrue(p.getBlight(GoToThePierAndOrderFriesBlight.ID).description.contains("gain 3 "));
        assertTrue(p.getBlight(GoToThePierAndOrderFriesBlight.ID).tips.get(0).body.contains("gain 3 "));
    }

    @Test
    void duplicateCopiesAHandCardAndStopsExhaustingWhenUpgraded() {
        AbstractMonster m = Fixture.dummyMonster(50);
        LagavulinCharacter p = Fixture.fight(m);
        p.hand.addToTop(new Defend_L());
        Duplicate duplicate = new Duplicate();
        // With one other card in hand, Duplicate copies it and the copy lands after the original.
        // The plain Duplicate then exhausts.
        Fixture.play(duplicate, m);
        assertEquals(2, p.hand.size());
        assertEquals(Defend_L.ID, p.hand.group.get(1).cardID);
        assertTrue(p.exhaustPile.group.contains(duplicate));

        // One card left to pick, so no choice screen is needed. A charged card retained out
        // of its charge no longer retains, nor does its copy.
        p.hand.group.clear();
        ForceOfSpaceTime spent = new ForceOfSpaceTime();
        spent.onRetained();
        p.hand.addToTop(spent);
        Duplicate upgraded = new Duplicate();
        upgraded.upgrade();
        // The upgraded Duplicate copies the single card in hand and goes to the discard pile
        // instead of the exhaust pile.
        Fixture.play(upgraded, m);
        assertEquals(2, p.hand.size());
        assertFalse(p.hand.group.get(1).selfRetain);
        assertTrue(p.discardPile.group.contains(upgraded));
    }

    @Test
    void crimsonFormGivesMightAndSoulUnderOneRedPulse() {
        AbstractMonster m = Fixture.dummyMonster(50);
        LagavulinCharacter p = Fixture.fight(m);
        // Two plays stack to 6 Mighty and 6 StrongSoul, 3 of each per play, but add only one
        // CrimsonFormEffect.
        Fixture.play(new CrimsonForm(), m);
        Fixture.play(new CrimsonForm(), m);
        assertEquals(6, powerAmount(p, MightyPower.POWER_ID));
        assertEquals(6, powerAmount(p, StrongSoulPower.POWER_ID));
        assertEquals(1, AbstractDungeon.effectList.stream().filter(e -> e instanceof CrimsonFormEffect).count());
    }
}
