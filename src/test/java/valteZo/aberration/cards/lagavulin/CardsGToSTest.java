/*
 * Plays Lagavulin cards from Grab to SandsOfEthereal, plus PawPick and Parasite, through
 * Fixture.play against dummy enemies. HP, block and powers are checked against worked numbers that
 * include the game's Weak, Frail and Vulnerable multipliers. Charge cards are readied by calling
 * onRetained directly, and energy is refilled where several cards share one turn. PawPick steps
 * the action manager by hand to reach its grid screen. Parasite runs frames with a fixed frame
 * time so its leap finishes.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.GameActionManager;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.VulnerablePower;
import com.megacrit.cardcrawl.powers.WeakPower;

import org.junit.jupiter.api.Test;

import valteZo.aberration.Fixture;
import valteZo.aberration.characters.LagavulinCharacter;
import valteZo.aberration.powers.PackedPackagePower;
import valteZo.aberration.powers.PureWaterPower;
import valteZo.aberration.utils.Utils;

import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static valteZo.aberration.Fixture.powerAmount;

// The cards from Grab to SandsOfEthereal, each played as the game plays it, with its effect checked.
class CardsGToSTest {
    @Test
    void blockAndShellCards() {
        AbstractMonster m = Fixture.dummyMonster(50);
        LagavulinCharacter p = Fixture.fight(m);
        // Grab gives 5 block and 1 Weak to the enemy.
        Fixture.play(new Grab(), m);
        assertEquals(5, p.currentBlock);
        assertEquals(1, powerAmount(m, WeakPower.POWER_ID));
        Fixture.play(new Harden(), m);
        assertEquals(3, powerAmount(p, "Metallicize"));
        // Reinforce adds 6 block (5 + 6 = 11) and 2 Plated Armor.
        Fixture.play(new Reinforce(), m);
        assertEquals(11, p.currentBlock);
        assertEquals(2, powerAmount(p, "Plated Armor"));
        // Block is gained before the Frail that comes with it.
        Fixture.play(new OverReinforced(), m);
        // OverReinforced adds 12 block (11 + 12 = 23), raises Plated Armor by 4 (2 + 4 = 6) and
        // gives 2 Frail.
        assertEquals(23, p.currentBlock);
        assertEquals(6, powerAmount(p, "Plated Armor"));
        assertEquals(2, powerAmount(p, "Frail"));
        Parry parry = new Parry();
        Fixture.play(parry, m);
        // Frail now: 8 * 0.75 = 6.
        assertEquals(29, p.currentBlock);
        // Retaining Parry turns on its self-retain.
        parry.onRetained();
        assertTrue(parry.selfRetain);
    }

    @Test
    void attacksAndTheirDebuffs() {
        AbstractMonster m = Fixture.dummyMonster(200);
        LagavulinCharacter p = Fixture.fight(m);
        // HeadButt deals 10 and puts 2 Weak on both the enemy and the player.
        Fixture.play(new HeadButt(), m);
        assertEquals(190, m.currentHealth);
        assertEquals(2, powerAmount(m, WeakPower.POWER_ID));
        assertEquals(2, powerAmount(p, WeakPower.POWER_ID));
        // Weak on the player: 12 * 0.75 = 9.
        Fixture.play(new RecklessAttack(), m);
        assertEquals(181, m.currentHealth);
        // RecklessAttack also puts 2 Vulnerable on the player.
        assertEquals(2, powerAmount(p, VulnerablePower.POWER_ID));
        // The hit counts the Weak (7 * 0.75 = 5), then one of the two debuffs goes.
        Fixture.play(new HolyStrike(), m);
        assertEquals(176, m.currentHealth);
        assertEquals(1, Utils.getDebuffs(p).size());
    }

    @Test
    void holyPressureGrowsWithDebuffsGainedThisCombat() {
        AbstractMonster m = Fixture.dummyMonster(100);
        Fixture.fight(m);
        LagavulinCharacter.gainDebuffCount = 3;
        // try/finally puts the static count back even if the play throws, so it cannot carry into
        // other tests. The damage is 6 + 2 * 3 = 12.
        try {
            Fixture.play(new HolyPressure(), m);
        } finally {
            LagavulinCharacter.gainDebuffCount = 0;
        }
        assertEquals(100 - 6 - 2 * 3, m.currentHealth);
    }

    @Test
    void overwhelmHitsHardAndTheCharacterJumps() {
        AbstractMonster m = Fixture.dummyMonster(100);
        LagavulinCharacter p = Fixture.fight(m);
        // Overwhelm deals 26 and gives 2 Weak and 2 Vulnerable. The animation timer set to 1 is
        // the jump.
        Fixture.play(new Overwhelm(), m);
        assertEquals(74, m.currentHealth);
        assertEquals(2, powerAmount(m, WeakPower.POWER_ID));
        assertEquals(2, powerAmount(m, VulnerablePower.POWER_ID));
        assertEquals(1.0F, p.animationTimer);
    }

    @Test
    void allEnemyAttacksCountEachTargetsPowers() {
        AbstractMonster a = Fixture.dummyMonster(100);
        AbstractMonster b = Fixture.dummyMonster(100);
        Fixture.fight(a, b);
        // Only b is Vulnerable, so MonsterTrain's 8 becomes 12 on it: 100 - 12 = 88.
        Fixture.applyPower(b, new VulnerablePower(b, 1, false));
        Fixture.play(new MonsterTrain(), null);
        assertEquals(92, a.currentHealth);
        assertEquals(88, b.currentHealth);
        Fixture.play(new Intimidate(), null);
        assertEquals(2, powerAmount(a, WeakPower.POWER_ID));
        assertEquals(2, powerAmount(b, WeakPower.POWER_ID));
        // Four meteors of 4 (6 into the Vulnerable one), wherever they land.
        Fixture.play(new MeteoriteCluster(), null);
        // Integer division turns each enemy's HP loss back into a hit count. However the hits
        // split, they must add up to four.
        int aHits = (92 - a.currentHealth) / 4;
        int bHits = (88 - b.currentHealth) / 6;
        assertEquals(4, aHits + bHits);
    }

    @Test
    void chargeCardsWaitUntilRetainedThenPlay() {
        AbstractMonster m = Fixture.dummyMonster(100);
        LagavulinCharacter p = Fixture.fight(m);
        HiddenStrike hidden = new HiddenStrike();
        // HiddenStrike cannot be played until it is retained once. Once it can be played it stops
        // retaining, and it deals 13.
        assertFalse(hidden.canUse(p, m));
        hidden.onRetained();
        assertTrue(hidden.canUse(p, m));
        assertFalse(hidden.selfRetain);
        Fixture.play(hidden, m);
        assertEquals(87, m.currentHealth);

        OverloadStrike overload = new OverloadStrike();
        overload.onRetained();
        // OverloadStrike needs two retains. Energy is refilled before the play, and it deals 24
        // (87 - 24 = 63).
        assertFalse(overload.canUse(p, m));
        overload.onRetained();
        p.energy.recharge();
        Fixture.play(overload, m);
        assertEquals(63, m.currentHealth);

        ReserveGrain grain = new ReserveGrain();
        // Retained twice, ReserveGrain gives 2 Strength and then exhausts.
        grain.onRetained();
        grain.onRetained();
        Fixture.play(grain, m);
        assertEquals(2, powerAmount(p, "Strength"));
        assertTrue(p.exhaustPile.group.contains(grain));
    }

    @Test
    void powersOfTheSet() {
        AbstractMonster m = Fixture.dummyMonster(100);
        LagavulinCharacter p = Fixture.fight(m);
        Fixture.play(new Immune(), m);
        assertEquals(2, powerAmount(p, "Artifact"));
        Fixture.play(new PureWater(), m);
        assertEquals(1, powerAmount(p, PureWaterPower.POWER_ID));
        // Energy is refilled before each of the last two powers so each can be paid for.
        p.energy.recharge();
        Fixture.play(new MasterSpaceTime(), m);
        assertTrue(p.hasPower("Barricade"));
        p.energy.recharge();
        Fixture.play(new PackedPackage(), m);
        assertEquals(1, powerAmount(p, PackedPackagePower.POWER_ID));
    }

    @Test
    void prankMovesTheDebuffToTheEnemy() {
        AbstractMonster m = Fixture.dummyMonster(100);
        LagavulinCharacter p = Fixture.fight(m);
        // The player's 2 Weak moves onto the enemy's 1 for a total of 3, and none stays on the
        // player.
        Fixture.applyPower(p, new WeakPower(p, 2, false));
        Fixture.applyPower(m, new WeakPower(m, 1, false));
        Fixture.play(new Prank(), m);
        assertFalse(p.hasPower(WeakPower.POWER_ID));
        assertEquals(3, powerAmount(m, WeakPower.POWER_ID));
    }

    @Test
    void sandsOfEtherealMakesTheHandEtherealAndFree() {
        AbstractMonster m = Fixture.dummyMonster(100);
        LagavulinCharacter p = Fixture.fight(m);
        AbstractCard other = new Grab();
        p.hand.addToTop(other);
        SandsOfEthereal sands = new SandsOfEthereal();
        // The other hand card becomes ethereal and costs 0 this turn. SandsOfEthereal itself is
        // not made ethereal.
        Fixture.play(sands, m);
        assertTrue(other.isEthereal);
        assertEquals(0, other.costForTurn);
        assertFalse(sands.isEthereal);
    }

    @Test
    void pawPickPutsTheChosenTopCardIntoTheHand() {
        AbstractMonster m = Fixture.dummyMonster(100);
        LagavulinCharacter p = Fixture.fight(m);
        AbstractCard[] pile = {new Grab(), new Parry(), new Reinforce(), new Harden(), new Immune()};
        // addAll appends, and the end of the list is the top of the draw pile, so Immune is on top
        // and Reinforce is third from the top.
        p.drawPile.group.addAll(Arrays.asList(pile));
        PawPick pick = new PawPick();
        p.hand.addToTop(pick);
        // useCard is called directly, and three action-manager updates bring up the grid screen.
        p.useCard(pick, null, p.energy.currentEnergy);
        GameActionManager am = AbstractDungeon.actionManager;
        for (int i = 0; i < 3; i++) {
            am.update();
        }
        // Offered the top three (Reinforce, Harden, Immune); Reinforce is chosen.
        assertEquals(Arrays.asList(pile[2], pile[3], pile[4]), AbstractDungeon.gridSelectScreen.targetGroup.group);
        // A card is chosen by adding it to the screen's selected list before the queue runs on.
        AbstractDungeon.gridSelectScreen.selectedCards.add(pile[2]);
        Fixture.run();
        // The hand ends with Reinforce followed by Immune, which is then the top card of the draw
        // pile.
        assertEquals(Arrays.asList(pile[2], pile[4]), p.hand.group);
    }

    @Test
    void parasiteDevoursAnEnemyLeftLowEnough() {
        AbstractMonster low = Fixture.dummyMonster(25);
        AbstractMonster high = Fixture.dummyMonster(40);
        LagavulinCharacter p = Fixture.fight(low, high);
        // 65 max HP * 30% = 19.5: 25 - 10 = 15 is under it, 40 - 10 = 30 is not.
        // Frames are given time so the leap plays out.
        Fixture.withFrameTime(0.05F, () -> {
            Fixture.play(new Parasite(), high);
            // Energy is refilled so the second Parasite can be played. The first one leaves the
            // high enemy at 30.
            p.energy.recharge();
            Fixture.play(new Parasite(), low);
            Fixture.runModQueues(200);
        });
        assertEquals(30, high.currentHealth);
        assertTrue(low.isDead);
    }
}
