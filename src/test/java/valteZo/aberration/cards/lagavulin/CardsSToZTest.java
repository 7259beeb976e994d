/*
 * Plays Lagavulin cards from ShellAttack to Zzz through Fixture.play and checks the results
 * against worked numbers. Some cards act outside play: at deck setup, at turn start, or when
 * another card is exhausted. For those, the test calls the matching patch hook directly and then
 * plays or checks the card. Deck cards are made with makeStatEquivalentCopy or makeSameInstanceOf,
 * and TreasureMap's later stages are read back from the master deck.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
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
import static valteZo.aberration.Fixture.powerAmount;

// The cards from ShellAttack to Zzz, each played as the game plays it, the hooks through their patches.
class CardsSToZTest {
    @Test
    void attacks() {
        AbstractMonster m = Fixture.dummyMonster(100);
        LagavulinCharacter p = Fixture.fight(m);
        // Strike_L and ShellAttack each deal 6, and ShellAttack also gives 1 Plated Armor.
        Fixture.play(new Strike_L(), m);
        assertEquals(94, m.currentHealth);
        Fixture.play(new ShellAttack(), m);
        assertEquals(88, m.currentHealth);
        assertEquals(1, powerAmount(p, "Plated Armor"));
        // Suck takes 1 Strength from the enemy, which shows as -1.
        Fixture.play(new Suck(), m);
        assertEquals(-1, powerAmount(m, "Strength"));
        Fixture.play(new SkullBash(), m);
        assertEquals(2, powerAmount(m, "Vulnerable"));
        Fixture.play(new SweptLeg(), m);
        assertEquals(1, powerAmount(m, "Weakened"));
        // 6 base, 9 on the Vulnerable enemy, plus 3 for each of the 2 debuffs received
        LagavulinCharacter.gainDebuffCount = 2;
        int hp = m.currentHealth;
        Fixture.play(new TurnAround(), m);
        assertEquals(hp - 9 - 6, m.currentHealth);
        // Called last, while the static debuff count is still 2.
        AbstractPlayerPatch.PatchApplyPreCombatLogic.Prefix(p);
    }

    @Test
    void siphonLifeHealsTheUnblockedDamage() {
        AbstractMonster m = Fixture.dummyMonster(100);
        LagavulinCharacter p = Fixture.fight(m);
        p.currentHealth = 40;
        m.currentBlock = 5;
        // 40 + 9 = 49: the heal equals the part of the hit that gets past the enemy's 5 block.
        Fixture.play(new SiphonLife(), m);
        assertEquals(49, p.currentHealth);
    }

    @Test
    void stormHitsEveryEnemyWithItsOwnModifiers() {
        AbstractMonster a = Fixture.dummyMonster(100), b = Fixture.dummyMonster(100);
        Fixture.fight(a, b);
        Fixture.applyPower(b, new VulnerablePower(b, 1, false));
        // Three hits of 7 each. On the Vulnerable enemy, 7 * 1.5 = 10.5 rounds down to 10.
        Fixture.play(new SpatiotemporalStorm(), null);
        assertEquals(100 - 3 * 7, a.currentHealth);
        assertEquals(100 - 3 * 10, b.currentHealth);
    }

    @Test
    void skillsAndPowers() {
        AbstractMonster m = Fixture.dummyMonster(100);
        LagavulinCharacter p = Fixture.fight(m);
        Fixture.play(new ShellHardening(), m);
        assertEquals(3, powerAmount(p, "Metallicize"));
        // SpatiotemporalAmplify gives 2 Strength, and WellPrepared gives 3 Dexterity and 3 Plated
        // Armor.
        Fixture.play(new SpatiotemporalAmplify(), m);
        assertEquals(2, powerAmount(p, "Strength"));
        Fixture.play(new WellPrepared(), m);
        assertEquals(3, powerAmount(p, "Dexterity"));
        assertEquals(3, powerAmount(p, "Plated Armor"));
        Fixture.play(new Unyielding(), m);
        assertEquals(2, powerAmount(p, "Aberration:StrongSoulPower"));
        Fixture.play(new Witchery(), m);
        assertEquals(2, powerAmount(m, "Weakened"));
        assertEquals(1, powerAmount(m, "Aberration:MeleeVulnerablePower"));
        // A deck card enters a fight as a stat-equivalent copy: upgraded, it gives 2.
        Witchery upgraded = new Witchery();
        upgraded.upgrade();
        // The upgraded copy adds 2 to the 1 already on the enemy.
        Fixture.play(upgraded.makeStatEquivalentCopy(), m);
        assertEquals(1 + 2, powerAmount(m, "Aberration:MeleeVulnerablePower"));
        // Clearing the powers removes the 3 Dexterity, which would otherwise raise the block
        // checked next.
        p.powers.clear();
        Fixture.play(new Twirlingin(), m);
        // Twirlingin gives 9 block. Tsundere then adds 11 more for 20 in all, plus 1 Weak on the
        // player.
        assertEquals(9, p.currentBlock);
        Fixture.play(new Tsundere(), m);
        assertEquals(20, p.currentBlock);
        assertEquals(1, powerAmount(p, "Weakened"));
    }

    @Test
    void temporalPurifyRemovesThatManyDebuffs() {
        LagavulinCharacter p = Fixture.fight(Fixture.dummyMonster(100));
        Fixture.applyPower(p, new WeakPower(p, 1, true));
        Fixture.applyPower(p, new VulnerablePower(p, 1, true));
        Fixture.applyPower(p, new FrailPower(p, 1, true));
        // Three debuffs go in and one is left, so TemporalPurify removes two.
        Fixture.play(new TemporalPurify(), null);
        assertEquals(1, p.powers.size());
    }

    @Test
    void shieldOfTimeGrowsEachTimeItIsRetained() {
        LagavulinCharacter p = Fixture.fight(Fixture.dummyMonster(100));
        ShieldOfTime c = new ShieldOfTime();
        c.onRetained();
        c.onRetained();
        // With two retains before the play, ShieldOfTime gives 11 block.
        Fixture.play(c, null);
        assertEquals(11, p.currentBlock);
    }

    @Test
    void sprintLowersChargeInHand() {
        LagavulinCharacter p = Fixture.fight(Fixture.dummyMonster(100));
        Zzz zzz = new Zzz();
        SpatiotemporalAmplify amp = new SpatiotemporalAmplify();
        p.hand.addToTop(zzz);
        p.hand.addToTop(amp);
        p.drawPile.addToTop(new Strike_L());
        // Sprint gives Zzz in hand a charge and makes it retain, and leaves SpatiotemporalAmplify
        // unchanged. The hand grows to three with the Strike_L from the draw pile.
        Fixture.play(new Sprint(), null);
        assertTrue(zzz.chargeCount == 1 && zzz.selfRetain);
        assertTrue(amp.chargeCount == 0 && !amp.selfRetain);
        assertEquals(3, p.hand.size());
    }

    @Test
    void sunkenTreasureStartsAtTheBottom() {
        LagavulinCharacter p = Fixture.fight(Fixture.dummyMonster(100));
        for (int i = 0; i < 5; i++)
            p.masterDeck.addToTop(new Strike_L());
        p.masterDeck.addToTop(new SunkenTreasure());
        // initializeDeck fills the draw pile from the master deck. The postfix then puts
        // SunkenTreasure at index 0, the bottom of the pile.
        p.drawPile.initializeDeck(p.masterDeck);
        AbstractCardPatch.PatchInitializeDeck.Postfix(p.drawPile, p.masterDeck);
        AbstractCard treasure = p.drawPile.group.get(0);
        assertTrue(treasure instanceof SunkenTreasure);
        p.drawPile.removeCard(treasure);
        // Played after being taken from the pile, SunkenTreasure leaves energy at 4 and two cards
        // in hand.
        Fixture.play(treasure, null);
        assertEquals(4, p.energy.currentEnergy);
        assertEquals(2, p.hand.size());
    }

    @Test
    void theCollectionGrowsWhenACardIsExhausted() {
        LagavulinCharacter p = Fixture.fight(Fixture.dummyMonster(100));
        TheCollection c = new TheCollection();
        p.discardPile.addToTop(c);
        // The exhaust hook runs with a Strike_L while TheCollection is in the discard pile. The
        // card then plays for 7 block.
        CardGroupPatch.PatchMoveToExhaustPile.Insert(p.hand, new Strike_L());
        p.discardPile.removeCard(c);
        Fixture.play(c, null);
        assertEquals(7, p.currentBlock);
    }

    @Test
    void zzzGivesBlockAtTurnStartOnlyFromTheHand() {
        LagavulinCharacter p = Fixture.fight(Fixture.dummyMonster(100));
        Zzz c = new Zzz();
        p.discardPile.addToTop(c);
        // The turn-start hook gives no block while Zzz is in the discard pile, and 5 block once
        // Zzz is in the hand.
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
        LagavulinCharacter p = Fixture.fight(Fixture.dummyMonster(100));
        TreasureMap map = new TreasureMap();
        p.masterDeck.addToTop(map);
        // The played copy is made with makeSameInstanceOf. Playing it leaves an unupgraded
        // TreasureMapBeta as the master deck's top card.
        Fixture.play(map.makeSameInstanceOf(), null);
        AbstractCard beta = p.masterDeck.getTopCard();
        assertTrue(beta instanceof TreasureMapBeta && !beta.upgraded);
        beta.upgrade();
        // The upgraded Beta, played the same way, leaves an upgraded TreasureMapOmega.
        Fixture.play(beta.makeSameInstanceOf(), null);
        AbstractCard omega = p.masterDeck.getTopCard();
        assertTrue(omega instanceof TreasureMapOmega && omega.upgraded);
        int gold = p.gold;
        // Omega pays 45 gold. The deck still holds one card because each stage replaced the
        // previous one.
        Fixture.play(omega.makeSameInstanceOf(), null);
        assertEquals(gold + 45, p.gold);
        assertEquals(1, p.masterDeck.size());
    }
}
