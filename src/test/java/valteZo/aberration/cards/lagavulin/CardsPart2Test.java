package valteZo.aberration.cards.lagavulin;

import basemod.BaseMod;

import com.badlogic.gdx.Gdx;
import com.megacrit.cardcrawl.actions.GameActionManager;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.powers.VulnerablePower;
import com.megacrit.cardcrawl.powers.WeakPower;

import org.junit.jupiter.api.Test;

import valteZo.aberration.Aberration;
import valteZo.aberration.Fixture;
import valteZo.aberration.characters.LagavulinCharacter;
import valteZo.aberration.powers.PackedPackagePower;
import valteZo.aberration.powers.PureWaterPower;
import valteZo.aberration.utils.Utils;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

// Job 5, part 2: each card played as the game plays it, with its effect checked.
class CardsPart2Test {
    private static AbstractMonster mon(int hp) {
        return new AbstractMonster("Dummy", "Dummy", hp, 0, 0, 100, 100, null, 0, 0) {
            @Override
            public void takeTurn() {
            }

            @Override
            protected void getMove(int num) {
            }
        };
    }

    private static int amt(AbstractCreature c, String id) {
        AbstractPower p = c.getPower(id);
        return p == null ? 0 : p.amount;
    }

    private static void give(AbstractCreature c, AbstractPower p) {
        c.powers.add(p);
    }

    @Test
    void blockAndShellCards() {
        AbstractMonster m = mon(50);
        LagavulinCharacter p = Fixture.fight(m);
        Fixture.play(new Grab(), m);
        assertEquals(5, p.currentBlock);
        assertEquals(1, amt(m, WeakPower.POWER_ID));
        Fixture.play(new Harden(), m);
        assertEquals(3, amt(p, "Metallicize"));
        Fixture.play(new Reinforce(), m);
        assertEquals(11, p.currentBlock);
        assertEquals(2, amt(p, "Plated Armor"));
        // Block is gained before the Frail that comes with it.
        Fixture.play(new OverReinforced(), m);
        assertEquals(23, p.currentBlock);
        assertEquals(6, amt(p, "Plated Armor"));
        assertEquals(2, amt(p, "Frail"));
        Parry parry = new Parry();
        Fixture.play(parry, m);
        // Frail now: 8 * 0.75 = 6.
        assertEquals(29, p.currentBlock);
        parry.onRetained();
        assertTrue(parry.selfRetain);
    }

    @Test
    void attacksAndTheirDebuffs() {
        AbstractMonster m = mon(200);
        LagavulinCharacter p = Fixture.fight(m);
        Fixture.play(new HeadButt(), m);
        assertEquals(190, m.currentHealth);
        assertEquals(2, amt(m, WeakPower.POWER_ID));
        assertEquals(2, amt(p, WeakPower.POWER_ID));
        // Weak on the player: 12 * 0.75 = 9.
        Fixture.play(new RecklessAttack(), m);
        assertEquals(181, m.currentHealth);
        assertEquals(2, amt(p, VulnerablePower.POWER_ID));
        // The hit counts the Weak (7 * 0.75 = 5), then one of the two debuffs goes.
        Fixture.play(new HolyStrike(), m);
        assertEquals(176, m.currentHealth);
        assertEquals(1, Utils.getDebuffs(p).size());
    }

    @Test
    void holyPressureGrowsWithDebuffsGainedThisCombat() {
        AbstractMonster m = mon(100);
        Fixture.fight(m);
        LagavulinCharacter.gainDebuffCount = 3;
        try {
            Fixture.play(new HolyPressure(), m);
        } finally {
            LagavulinCharacter.gainDebuffCount = 0;
        }
        assertEquals(100 - 6 - 2 * 3, m.currentHealth);
    }

    @Test
    void overwhelmHitsHardAndTheCharacterJumps() {
        AbstractMonster m = mon(100);
        LagavulinCharacter p = Fixture.fight(m);
        Fixture.play(new Overwhelm(), m);
        assertEquals(74, m.currentHealth);
        assertEquals(2, amt(m, WeakPower.POWER_ID));
        assertEquals(2, amt(m, VulnerablePower.POWER_ID));
        assertEquals(1.0F, p.animationTimer);
    }

    @Test
    void allEnemyAttacksCountEachTargetsPowers() {
        AbstractMonster a = mon(100);
        AbstractMonster b = mon(100);
        Fixture.fight(a, b);
        give(b, new VulnerablePower(b, 1, false));
        Fixture.play(new MonsterTrain(), null);
        assertEquals(92, a.currentHealth);
        assertEquals(88, b.currentHealth);
        Fixture.play(new Intimidate(), null);
        assertEquals(2, amt(a, WeakPower.POWER_ID));
        assertEquals(2, amt(b, WeakPower.POWER_ID));
        // Four meteors of 4 (6 into the Vulnerable one), wherever they land.
        Fixture.play(new MeteoriteCluster(), null);
        int aHits = (92 - a.currentHealth) / 4;
        int bHits = (88 - b.currentHealth) / 6;
        assertEquals(4, aHits + bHits);
    }

    @Test
    void chargeCardsWaitUntilRetainedThenPlay() {
        AbstractMonster m = mon(100);
        LagavulinCharacter p = Fixture.fight(m);
        HiddenStrike hidden = new HiddenStrike();
        assertFalse(hidden.canUse(p, m));
        hidden.onRetained();
        assertTrue(hidden.canUse(p, m));
        assertFalse(hidden.selfRetain);
        Fixture.play(hidden, m);
        assertEquals(87, m.currentHealth);

        OverloadStrike overload = new OverloadStrike();
        overload.onRetained();
        assertFalse(overload.canUse(p, m));
        overload.onRetained();
        p.energy.recharge();
        Fixture.play(overload, m);
        assertEquals(63, m.currentHealth);

        ReserveGrain grain = new ReserveGrain();
        grain.onRetained();
        grain.onRetained();
        Fixture.play(grain, m);
        assertEquals(2, amt(p, "Strength"));
        assertTrue(p.exhaustPile.group.contains(grain));
    }

    @Test
    void powersOfTheSet() {
        AbstractMonster m = mon(100);
        LagavulinCharacter p = Fixture.fight(m);
        Fixture.play(new Immune(), m);
        assertEquals(2, amt(p, "Artifact"));
        Fixture.play(new PureWater(), m);
        assertEquals(1, amt(p, PureWaterPower.POWER_ID));
        p.energy.recharge();
        Fixture.play(new MasterSpaceTime(), m);
        assertTrue(p.hasPower("Barricade"));
        p.energy.recharge();
        // A charging card becomes playable.
        HiddenStrike hidden = new HiddenStrike();
        Fixture.play(new PackedPackage(), m);
        assertEquals(1, amt(p, PackedPackagePower.POWER_ID));
        assertTrue(hidden.canUse(p, m));
    }

    @Test
    void prankMovesTheDebuffToTheEnemy() {
        AbstractMonster m = mon(100);
        LagavulinCharacter p = Fixture.fight(m);
        give(p, new WeakPower(p, 2, false));
        give(m, new WeakPower(m, 1, false));
        Fixture.play(new Prank(), m);
        assertFalse(p.hasPower(WeakPower.POWER_ID));
        assertEquals(3, amt(m, WeakPower.POWER_ID));
    }

    @Test
    void sandsOfEtherealMakesTheHandEtherealAndFree() {
        AbstractMonster m = mon(100);
        LagavulinCharacter p = Fixture.fight(m);
        AbstractCard other = new Grab();
        p.hand.addToTop(other);
        SandsOfEthereal sands = new SandsOfEthereal();
        Fixture.play(sands, m);
        assertTrue(other.isEthereal);
        assertEquals(0, other.costForTurn);
        assertFalse(sands.isEthereal);
    }

    @Test
    void pawPickPutsTheChosenTopCardIntoTheHand() {
        AbstractMonster m = mon(100);
        LagavulinCharacter p = Fixture.fight(m);
        AbstractCard[] pile = {new Grab(), new Parry(), new Reinforce(), new Harden(), new Immune()};
        p.drawPile.group.addAll(Arrays.asList(pile));
        PawPick pick = new PawPick();
        p.hand.addToTop(pick);
        p.useCard(pick, null, p.energy.currentEnergy);
        GameActionManager am = AbstractDungeon.actionManager;
        for (int i = 0; i < 3; i++) {
            am.update();
        }
        // Offered the top three (Reinforce, Harden, Immune); Reinforce is chosen.
        assertEquals(Arrays.asList(pile[2], pile[3], pile[4]), AbstractDungeon.gridSelectScreen.targetGroup.group);
        AbstractDungeon.gridSelectScreen.selectedCards.add(pile[2]);
        Fixture.run();
        assertEquals(Arrays.asList(pile[2], pile[4]), p.hand.group);
    }

    @Test
    void parasiteDevoursAnEnemyLeftLowEnough() throws Exception {
        AbstractMonster low = mon(25);
        AbstractMonster high = mon(40);
        LagavulinCharacter p = Fixture.fight(low, high);
        Aberration mod = (Aberration) BaseMod.subscribers.get(0);
        // Headless, frames take no time: give each one some, so the leap plays out.
        Field delta = Gdx.graphics.getClass().getDeclaredField("deltaTime");
        delta.setAccessible(true);
        delta.setFloat(Gdx.graphics, 0.05F);
        try {
            // 65 max HP * 30% = 19.5: 25 - 10 = 15 is under it, 40 - 10 = 30 is not.
            Fixture.play(new Parasite(), high);
            p.energy.recharge();
            Fixture.play(new Parasite(), low);
            for (int i = 0; i < 200; i++) {
                mod.receivePostUpdate();
            }
        } finally {
            delta.setFloat(Gdx.graphics, 0.0F);
        }
        assertEquals(30, high.currentHealth);
        assertTrue(low.isDead);
    }
}
