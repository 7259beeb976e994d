package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.exordium.FungiBeast;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.powers.FrailPower;
import com.megacrit.cardcrawl.powers.VulnerablePower;
import com.megacrit.cardcrawl.powers.WeakPower;

import org.junit.jupiter.api.Test;

import valteZo.aberration.Fixture;
import valteZo.aberration.characters.LagavulinCharacter;
import valteZo.aberration.patches.AbstractCardPatch;
import valteZo.aberration.patches.AbstractPlayerPatch;
import valteZo.aberration.patches.CardGroupPatch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

// Job 5, part 3: each card played as the game plays it, the hooks through their patches.
class CardsPart3Test {
    private static AbstractMonster monster() {
        AbstractMonster m = new FungiBeast(0, 0);
        m.setHp(100);
        return m;
    }

    private static int amount(AbstractCreature c, String id) {
        AbstractPower p = c.getPower(id);
        return p == null ? 0 : p.amount;
    }

    private static void debuff(AbstractCreature c, AbstractPower p) {
        new ApplyPowerAction(c, c, p).update();
    }

    @Test
    void attacks() {
        AbstractMonster m = monster();
        LagavulinCharacter p = Fixture.fight(m);
        Fixture.play(new Strike_L(), m);
        assertEquals(94, m.currentHealth);
        Fixture.play(new ShellAttack(), m);
        assertEquals(88, m.currentHealth);
        assertEquals(1, amount(p, "Plated Armor"));
        Fixture.play(new Suck(), m);
        assertEquals(-1, amount(m, "Strength"));
        Fixture.play(new SkullBash(), m);
        assertEquals(2, amount(m, "Vulnerable"));
        Fixture.play(new SweptLeg(), m);
        assertEquals(1, amount(m, "Weakened"));
        // 6 base, 9 on the Vulnerable enemy, plus 3 for each of the 2 debuffs received
        LagavulinCharacter.gainDebuffCount = 2;
        int hp = m.currentHealth;
        Fixture.play(new TurnAround(), m);
        assertEquals(hp - 9 - 6, m.currentHealth);
        AbstractPlayerPatch.PatchApplyPreCombatLogic.Prefix(p);
    }

    @Test
    void siphonLifeHealsTheUnblockedDamage() {
        AbstractMonster m = monster();
        LagavulinCharacter p = Fixture.fight(m);
        p.currentHealth = 40;
        m.currentBlock = 5;
        Fixture.play(new SiphonLife(), m);
        assertEquals(49, p.currentHealth);
    }

    @Test
    void stormHitsEveryEnemyWithItsOwnModifiers() {
        AbstractMonster a = monster(), b = monster();
        Fixture.fight(a, b);
        debuff(b, new VulnerablePower(b, 1, false));
        Fixture.play(new SpatiotemporalStorm(), null);
        assertEquals(100 - 3 * 7, a.currentHealth);
        assertEquals(100 - 3 * 10, b.currentHealth);
    }

    @Test
    void skillsAndPowers() {
        AbstractMonster m = monster();
        LagavulinCharacter p = Fixture.fight(m);
        Fixture.play(new ShellHardening(), m);
        assertEquals(3, amount(p, "Metallicize"));
        Fixture.play(new SpatiotemporalAmplify(), m);
        assertEquals(2, amount(p, "Strength"));
        Fixture.play(new WellPrepared(), m);
        assertEquals(3, amount(p, "Dexterity"));
        assertEquals(3, amount(p, "Plated Armor"));
        Fixture.play(new Unyielding(), m);
        assertEquals(2, amount(p, "Aberration:StrongSoulPower"));
        Fixture.play(new Witchery(), m);
        assertEquals(2, amount(m, "Weakened"));
        assertEquals(1, amount(m, "Aberration:MeleeVulnerablePower"));
        p.powers.clear();
        Fixture.play(new Twirlingin(), m);
        assertEquals(9, p.currentBlock);
        Fixture.play(new Tsundere(), m);
        assertEquals(20, p.currentBlock);
        assertEquals(1, amount(p, "Weakened"));
    }

    @Test
    void temporalPurifyRemovesThatManyDebuffs() {
        LagavulinCharacter p = Fixture.fight(monster());
        debuff(p, new WeakPower(p, 1, true));
        debuff(p, new VulnerablePower(p, 1, true));
        debuff(p, new FrailPower(p, 1, true));
        Fixture.play(new TemporalPurify(), null);
        assertEquals(1, p.powers.size());
    }

    @Test
    void shieldOfTimeGrowsEachTimeItIsRetained() {
        LagavulinCharacter p = Fixture.fight(monster());
        ShieldOfTime c = new ShieldOfTime();
        c.onRetained();
        c.onRetained();
        Fixture.play(c, null);
        assertEquals(11, p.currentBlock);
    }

    @Test
    void sprintLowersChargeInHand() {
        LagavulinCharacter p = Fixture.fight(monster());
        Zzz zzz = new Zzz();
        SpatiotemporalAmplify amp = new SpatiotemporalAmplify();
        p.hand.addToTop(zzz);
        p.hand.addToTop(amp);
        p.drawPile.addToTop(new Strike_L());
        Fixture.play(new Sprint(), null);
        assertTrue(zzz.chargeCount == 1 && zzz.selfRetain);
        assertTrue(amp.chargeCount == 0 && !amp.selfRetain);
        assertEquals(3, p.hand.size());
    }

    @Test
    void sunkenTreasureStartsAtTheBottom() {
        LagavulinCharacter p = Fixture.fight(monster());
        for (int i = 0; i < 5; i++)
            p.masterDeck.addToTop(new Strike_L());
        p.masterDeck.addToTop(new SunkenTreasure());
        p.drawPile.initializeDeck(p.masterDeck);
        AbstractCardPatch.PatchInitializeDeck.Postfix(p.drawPile, p.masterDeck);
        AbstractCard treasure = p.drawPile.group.get(0);
        assertTrue(treasure instanceof SunkenTreasure);
        p.drawPile.removeCard(treasure);
        Fixture.play(treasure, null);
        assertEquals(4, p.energy.currentEnergy);
        assertEquals(2, p.hand.size());
    }

    @Test
    void theCollectionGrowsWhenACardIsExhausted() {
        LagavulinCharacter p = Fixture.fight(monster());
        TheCollection c = new TheCollection();
        p.discardPile.addToTop(c);
        CardGroupPatch.PatchMoveToExhaustPile.Insert(p.hand, new Strike_L());
        p.discardPile.removeCard(c);
        Fixture.play(c, null);
        assertEquals(7, p.currentBlock);
    }

    @Test
    void zzzGivesBlockAtTurnStartOnlyFromTheHand() {
        LagavulinCharacter p = Fixture.fight(monster());
        Zzz c = new Zzz();
        p.discardPile.addToTop(c);
        AbstractPlayerPatch.PatchApplyStartOfTurnPostDrawRelics.Prefix(p);
        Fixture.run();
        assertEquals(0, p.currentBlock);
        p.discardPile.removeCard(c);
        p.hand.addToTop(c);
        AbstractPlayerPatch.PatchApplyStartOfTurnPostDrawRelics.Prefix(p);
        Fixture.run();
        assertEquals(5, p.currentBlock);
    }

    @Test
    void treasureMapBecomesBetaThenOmegaInTheDeck() {
        LagavulinCharacter p = Fixture.fight(monster());
        TreasureMap map = new TreasureMap();
        p.masterDeck.addToTop(map);
        Fixture.play(map.makeSameInstanceOf(), null);
        AbstractCard beta = p.masterDeck.getTopCard();
        assertTrue(beta instanceof TreasureMapBeta && !beta.upgraded);
        beta.upgrade();
        Fixture.play(beta.makeSameInstanceOf(), null);
        AbstractCard omega = p.masterDeck.getTopCard();
        assertTrue(omega instanceof TreasureMapOmega && omega.upgraded);
        int gold = p.gold;
        Fixture.play(omega.makeSameInstanceOf(), null);
        assertEquals(gold + 45, p.gold);
        assertEquals(1, p.masterDeck.size());
    }
}
