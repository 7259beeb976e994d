/*
 * Checks the Force of Ancient God event, the guardian fight it starts, and the four god cards.
 * Event tests create the event in a fresh fixture fight and press buttons through buttonEffect.
 * They then read the event text, the room's rewards and the monsters the event put in the room.
 * The guardian's pre-battle powers are checked only after Fixture.run resolves the queued actions.
 * Static game state changed by a test (ascension level, the current dungeon) is restored in
 * finally blocks.
 */
package valteZo.aberration.events;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.curses.Pride;
import com.megacrit.cardcrawl.cards.status.Burn;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.dungeons.Exordium;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.AbstractMonster.Intent;
import com.megacrit.cardcrawl.monsters.exordium.FungiBeast;
import com.megacrit.cardcrawl.powers.PainfulStabsPower;
import com.megacrit.cardcrawl.powers.VulnerablePower;
import com.megacrit.cardcrawl.rewards.RewardItem;
import com.megacrit.cardcrawl.rewards.RewardItem.RewardType;
import com.megacrit.cardcrawl.rooms.AbstractRoom;

import org.junit.jupiter.api.Test;

import valteZo.aberration.Fixture;
import valteZo.aberration.cards.Ansuz;
import valteZo.aberration.cards.Ashage;
import valteZo.aberration.cards.Cthun;
import valteZo.aberration.cards.YugSaron;
import valteZo.aberration.characters.LagavulinCharacter;
import valteZo.aberration.monsters.AncientGodGuardian;
import valteZo.aberration.powers.FrostBarrierPower;
import valteZo.aberration.powers.MeleeVulnerablePower;
import valteZo.aberration.relics.ForceOfAnsuz;
import valteZo.aberration.relics.ForceOfAshage;
import valteZo.aberration.relics.ForceOfCthun;
import valteZo.aberration.relics.ForceOfYugSaron;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

// The Force of Ancient God event, its guardian fight, the god cards.
class ForceOfAncientGodTest {
    /**
     * Returns the first room reward of the given type. get() throws when there is none, which
     * fails the calling test.
     */
    private static RewardItem reward(RewardType type) {
        return AbstractDungeon.getCurrRoom().rewards.stream().filter(r -> r.type == type).findFirst().get();
    }

    @Test
    void fightChoicesStartTheGuardianWithGodCardRewards() {
        Fixture.fight();
        ForceOfAncientGod event = new ForceOfAncientGod();
        // Offering (option 2) is disabled while the deck holds no god card. Praying's text is
        // formatted with 22, the health it costs.
        assertTrue(event.imageEventText.disabled.get(2));
        assertEquals(String.format(ForceOfAncientGod.OPTIONS[3], 22), event.imageEventText.options.get(3));
        // Button 0 starts the guardian fight. The rewards are 50 gold and the four god cards in a
        // fixed order, all unupgraded. The event text then shows one option.
        event.buttonEffect(0);
        AbstractMonster guardian = AbstractDungeon.getMonsters().monsters.get(0);
        assertTrue(guardian instanceof AncientGodGuardian);
        assertEquals(AbstractRoom.RoomPhase.COMBAT, AbstractDungeon.getCurrRoom().phase);
        assertEquals(50, reward(RewardType.GOLD).goldAmt);
        List<AbstractCard> cards = reward(RewardType.CARD).cards;
        assertEquals(Arrays.asList(YugSaron.ID, Ashage.ID, Ansuz.ID, Cthun.ID), cards.stream().map(c -> c.cardID).collect(Collectors.toList()));
        assertFalse(cards.stream().anyMatch(c -> c.upgraded));
        assertEquals(ForceOfAncientGod.DESCRIPTIONS[1], event.imageEventText.body);
        assertEquals(Collections.singletonList(ForceOfAncientGod.OPTIONS[5]), event.imageEventText.options);
        // The guardian's powers come from queued actions, so they are read only after the queue
        // has run.
        Fixture.run();
        assertEquals(1, guardian.getPower(FrostBarrierPower.POWER_ID).amount);
        assertFalse(guardian.hasPower(PainfulStabsPower.POWER_ID));

        Fixture.fight();
        // With button 1 at ascension 13, gold is 25, every god card is upgraded and the guardian
        // gains Painful Stabs. ascensionLevel is static and is reset to 0 even on failure.
        try {
            AbstractDungeon.ascensionLevel = 13;
            new ForceOfAncientGod().buttonEffect(1);
            assertEquals(25, reward(RewardType.GOLD).goldAmt);
            assertTrue(reward(RewardType.CARD).cards.stream().allMatch(c -> c.upgraded));
            guardian = AbstractDungeon.getMonsters().monsters.get(0);
            Fixture.run();
            assertTrue(guardian.hasPower(PainfulStabsPower.POWER_ID));
        } finally {
            AbstractDungeon.ascensionLevel = 0;
        }
    }

    @Test
    void cthunIsCheaperPerExhaustedCardOnlyWhenMadeInAFight() {
        LagavulinCharacter p = Fixture.fight();
        // Two exhausted cards bring Cthun from 10 to 8, one less per card, while the room is in
        // combat.
        p.exhaustPile.addToTop(new Pride());
        p.exhaustPile.addToTop(new Pride());
        try {
            // A dungeon instance is set for the check and cleared in finally, so later tests do
            // not see it.
            CardCrawlGame.dungeon = new Exordium();
            assertEquals(8, new Cthun().cost);
            // A reward made once the fight is over keeps the full cost.
            AbstractDungeon.getCurrRoom().phase = AbstractRoom.RoomPhase.COMPLETE;
            assertEquals(10, new Cthun().cost);
        } finally {
            CardCrawlGame.dungeon = null;
        }
    }

    @Test
    void offeringAGodCardGivesItsRelic() {
        // The two arrays are parallel: card i is offered for relic i. A fresh fight for each card
        // means the deck holds only that card. This enables option 2, and offering leaves the deck
        // empty.
        AbstractCard[] cards = {new YugSaron(), new Ashage(), new Ansuz(), new Cthun()};
        String[] relics = {ForceOfYugSaron.ID, ForceOfAshage.ID, ForceOfAnsuz.ID, ForceOfCthun.ID};
        for (int i = 0; i < cards.length; i++) {
            LagavulinCharacter p = Fixture.fight();
            p.masterDeck.addToTop(cards[i]);
            ForceOfAncientGod event = new ForceOfAncientGod();
            assertFalse(event.imageEventText.disabled.get(2));
            event.buttonEffect(2);
            assertTrue(p.masterDeck.isEmpty());
            assertTrue(p.hasRelic(relics[i]));
        }
    }

    @Test
    void prayingCostsHpAndGivesPride() {
        LagavulinCharacter p = Fixture.fight();
        ForceOfAncientGod event = new ForceOfAncientGod();
        event.buttonEffect(3);
        // Praying costs 22 of 65 health, leaving 43.
        assertEquals(43, p.currentHealth);
        assertEquals(ForceOfAncientGod.DESCRIPTIONS[2], event.imageEventText.body);
        // Pride reaches the deck through an effect, so the effect list is updated once before the
        // deck is checked.
        AbstractDungeon.effectList.forEach(e -> e.update());
        assertTrue(p.masterDeck.group.stream().anyMatch(c -> c instanceof Pride));
        // The only button left ends the event, setting the room phase to COMPLETE.
        event.buttonEffect(0);
        assertEquals(AbstractRoom.RoomPhase.COMPLETE, AbstractDungeon.getCurrRoom().phase);
    }

    @Test
    void guardianOpensDebuffBigHitFlurryBuff() {
        AncientGodGuardian guardian = new AncientGodGuardian(0, 0, true);
        Fixture.fight(guardian);
        Intent[] opening = {Intent.STRONG_DEBUFF, Intent.ATTACK_DEBUFF, Intent.ATTACK, Intent.BUFF};
        // Four rolls give move IDs 1 to 4, each matching its intent in the opening array.
        for (int turn = 1; turn <= 4; turn++) {
            guardian.rollMove();
            assertEquals(turn, guardian.nextMove);
            assertEquals(opening[turn - 1], guardian.intent);
        }

        guardian = new AncientGodGuardian(0, 0, true);
        LagavulinCharacter p = Fixture.fight(guardian);
        // The first move applies 2 Vulnerable and 1 Melee Vulnerable. The next takeTurn deals
        // damage from the starting 65 and puts two Burns in the discard pile.
        guardian.rollMove();
        guardian.takeTurn();
        Fixture.run();
        assertEquals(2, p.getPower(VulnerablePower.POWER_ID).amount);
        assertEquals(1, p.getPower(MeleeVulnerablePower.POWER_ID).amount);
        guardian.takeTurn();
        Fixture.run();
        assertTrue(p.currentHealth < 65);
        assertEquals(2, p.discardPile.group.stream().filter(c -> c instanceof Burn).count());
    }

    @Test
    void godCardsPlayed() {
        FungiBeast a = new FungiBeast(0, 0);
        FungiBeast b = new FungiBeast(0, 0);
        LagavulinCharacter p = Fixture.fight(a, b);
        // Ashage is played with no target and hits both monsters, leaving each at 2 health.
        Fixture.play(new Ashage(), null);
        assertEquals(2, a.currentHealth);
        assertEquals(2, b.currentHealth);

        // Energy is refilled after the Ashage play. The upgraded YugSaron leaves 1 energy and
        // makes the Ashage already in hand cost 0 this turn.
        p.energy.recharge();
        AbstractCard inHand = new Ashage();
        p.hand.addToTop(inHand);
        YugSaron yug = new YugSaron();
        yug.upgrade();
        Fixture.play(yug, null);
        assertEquals(1, p.energy.currentEnergy);
        assertEquals(0, inHand.costForTurn);
    }
}
