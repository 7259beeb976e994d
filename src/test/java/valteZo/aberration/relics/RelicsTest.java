/*
 * Tests relics by calling their hooks directly inside a combat built by Fixture.fight, then
 * reading the player's or monsters' powers, block, health or cards. Hooks such as atBattleStart,
 * wasHPLost and atTurnStartPostDraw only queue actions, so each assertion about their effect comes
 * after Fixture.run, or after step, which advances the action manager by exactly two updates.
 * Relics obtained with instantObtain or obtain join p.relics, where other relics look for them
 * (LargeShell, StrongFalcula, GoldenPillow), so the order in which a test obtains relics matters.
 */
package valteZo.aberration.relics;

import com.megacrit.cardcrawl.actions.common.MakeTempCardAtBottomOfDeckAction;
import com.megacrit.cardcrawl.actions.common.MakeTempCardInHandAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.cards.status.Dazed;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.city.ShelledParasite;
import com.megacrit.cardcrawl.monsters.exordium.FungiBeast;
import com.megacrit.cardcrawl.powers.ArtifactPower;
import com.megacrit.cardcrawl.powers.PlatedArmorPower;
import com.megacrit.cardcrawl.relics.Girya;
import com.megacrit.cardcrawl.relics.Shovel;
import com.megacrit.cardcrawl.rooms.AbstractRoom;
import com.megacrit.cardcrawl.ui.campfire.AbstractCampfireOption;

import org.junit.jupiter.api.Test;

import valteZo.aberration.Fixture;
import valteZo.aberration.cards.Ashage;
import valteZo.aberration.cards.YugSaron;
import valteZo.aberration.characters.LagavulinCharacter;
import valteZo.aberration.patches.MakeTempCardPatch;
import valteZo.aberration.powers.AnsuzPower;
import valteZo.aberration.powers.MeleeVulnerablePower;
import valteZo.aberration.powers.ResidueLossPower;
import valteZo.aberration.ui.campfire.NapOption;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static valteZo.aberration.Fixture.powerAmount;

// The Lagavulin-pool and shared relics (the hidden ones are in HiddenRelicsTest).
class RelicsTest {
    @Test
    void shellsAndGasketArmourAndLargeShellTakesTinyShellsSlot() {
        LagavulinCharacter p = Fixture.fight();
        TinyShell tiny = new TinyShell();
        tiny.instantObtain();
        new Gasket().instantObtain();
        LargeShell large = new LargeShell();
        assertTrue(large.canSpawn());
        // obtain puts LargeShell in TinyShell's place at index 0 instead of appending, so the list
        // is LargeShell then Gasket, which is why get(1) below is the Gasket.
        large.obtain();
        assertSame(large, p.relics.get(0));
        assertEquals(2, p.relics.size());
        // With TinyShell no longer held, a new LargeShell may not spawn.
        assertFalse(new LargeShell().canSpawn());
        // The replaced TinyShell object still works when its hook is called: it gives 3 Plated
        // Armor, LargeShell then adds 8 for a total of 11, and the Gasket at index 1 gives 1
        // Artifact.
        tiny.atBattleStart();
        Fixture.run();
        assertEquals(3, powerAmount(p, PlatedArmorPower.POWER_ID));
        large.atBattleStart();
        Fixture.run();
        assertEquals(11, powerAmount(p, PlatedArmorPower.POWER_ID));
        p.relics.get(1).atBattleStart();
        Fixture.run();
        assertEquals(1, powerAmount(p, ArtifactPower.POWER_ID));
    }

    @Test
    void cottonStopsTheFirstUnblockedAttackOfEachCombat() {
        FungiBeast m = new FungiBeast(0, 0);
        Fixture.fight(m);
        Cotton cotton = new Cotton();
        // THORNS damage of 6 passes through unchanged and does not use up the block; the first
        // normal attack drops to 0, the second passes in full, and atBattleStart arms it again.
        assertEquals(6, cotton.onAttackedToChangeDamage(new DamageInfo(m, 6, DamageInfo.DamageType.THORNS), 6));
        assertEquals(0, cotton.onAttackedToChangeDamage(new DamageInfo(m, 6), 6));
        assertEquals(6, cotton.onAttackedToChangeDamage(new DamageInfo(m, 6), 6));
        cotton.atBattleStart();
        assertEquals(0, cotton.onAttackedToChangeDamage(new DamageInfo(m, 6), 6));
    }

    @Test
    void absorptionPadBlocksAfterHpLossInCombatOnly() {
        LagavulinCharacter p = Fixture.fight();
        AbsorptionPad pad = new AbsorptionPad();
        // Losing 4 HP queues a block action that gives 3 Block once it is run.
        pad.wasHPLost(4);
        Fixture.run();
        assertEquals(3, p.currentBlock);
        // With the room phase set to COMPLETE the fight counts as over, so wasHPLost queues
        // nothing at all.
        AbstractDungeon.getCurrRoom().phase = AbstractRoom.RoomPhase.COMPLETE;
        pad.wasHPLost(4);
        assertTrue(AbstractDungeon.actionManager.actions.isEmpty());
    }

    @Test
    void softLightUpgradesMadeCards() {
        Fixture.fight(new FungiBeast(0, 0));
        new SoftLight().instantObtain();
        AbstractCard made = new Ashage();
        AbstractCard dazed = new Dazed();
        for (AbstractCard c : new AbstractCard[]{made, dazed}) {
            // Calls the patch's insert hook directly, as if each action's constructor had reached
            // it, passing the card in a one-element array.
            MakeTempCardPatch.PatchMakeTempCardAtBottomOfDeckAction.Insert(new MakeTempCardAtBottomOfDeckAction(c, 1), new Object[]{c});
        }
        // The made Ashage comes out upgraded (its base damage is 28), while Dazed, a status card,
        // is left unupgraded.
        assertEquals(28, made.baseDamage);
        assertFalse(dazed.upgraded);
        // For the hand action, Insert2 hands back the card that will be made, and that card is
        // upgraded too.
        assertTrue(MakeTempCardPatch.PatchMakeTempCardInHandAction.Insert2(new MakeTempCardInHandAction(new Ashage())).get().upgraded);
    }

    @Test
    void godRelicsRepeatTheirCardsAndSludgeHitsLivingMonsters() {
        FungiBeast alive = new FungiBeast(0, 0);
        ShelledParasite gone = new ShelledParasite(0, 0);
        // The parasite escapes before the fight starts, so every effect below must skip it: it
        // gets no Melee Vulnerable and keeps full health.
        gone.escape();
        LagavulinCharacter p = Fixture.fight(alive, gone);
        int hp = alive.currentHealth;
        new ForceOfAshage().atBattleStart();
        new ForceOfAnsuz().atBattleStart();
        new Sludge().atBattleStart();
        Fixture.run();
        assertEquals(1, powerAmount(alive, MeleeVulnerablePower.POWER_ID));
        assertFalse(gone.hasPower(MeleeVulnerablePower.POWER_ID));
        // Only the living FungiBeast takes damage, losing 20 HP in total from the three relics'
        // queued actions.
        assertEquals(hp - 20, alive.currentHealth);
        assertEquals(gone.maxHealth, gone.currentHealth);
        assertEquals(4, powerAmount(p, ResidueLossPower.POWER_ID));
        assertEquals(1, powerAmount(p, AnsuzPower.POWER_ID));

        ForceOfYugSaron yug = new ForceOfYugSaron();
        AbstractCard opening = new YugSaron();
        p.hand.addToTop(opening);
        yug.atBattleStart();
        // After atBattleStart, the first atTurnStartPostDraw makes the YugSaron in hand cost 0 for
        // the turn; a second call leaves the test's cost of 3 alone, so the effect applies only on
        // the first turn.
        yug.atTurnStartPostDraw();
        Fixture.run();
        assertEquals(0, opening.costForTurn);
        opening.costForTurn = 3;
        yug.atTurnStartPostDraw();
        Fixture.run();
        assertEquals(3, opening.costForTurn);
    }

    // Falcula's action, then the pick it queues (which opens the screen).
    private static void step() {
        AbstractDungeon.actionManager.update();
        AbstractDungeon.actionManager.update();
    }

    @Test
    void falculaPutsAPickFromTheDipOnTop() {
        LagavulinCharacter p = Fixture.fight();
        // A single card needs no screen: the queue empties at once.
        p.drawPile.addToTop(new Dazed());
        new Falcula().atTurnStartPostDraw();
        Fixture.run();
        for (int i = 0; i < 5; i++) {
            p.drawPile.addToTop(new Dazed());
        }
        // addToTop appends to the end of the group, so with six cards subList(3, 6) holds the top
        // three, and these are what the grid screen offers.
        List<AbstractCard> dip = new ArrayList<>(p.drawPile.group.subList(3, 6));
        new Falcula().atTurnStartPostDraw();
        step();
        assertEquals(dip, AbstractDungeon.gridSelectScreen.targetGroup.group);
        // Choosing the middle card of the three and running the queue moves it to the top of the
        // pile; because it is moved, not copied, the pile still holds six cards.
        AbstractDungeon.gridSelectScreen.selectedCards.add(dip.get(1));
        Fixture.run();
        assertSame(dip.get(1), p.drawPile.getTopCard());
        assertEquals(6, p.drawPile.size());

        // With StrongFalcula held, the screen offers the top five cards instead of three.
        new StrongFalcula().instantObtain();
        new Falcula().atTurnStartPostDraw();
        step();
        assertEquals(5, AbstractDungeon.gridSelectScreen.targetGroup.size());
    }

    @Test
    void bustedShellSendsParasitesAway() {
        ShelledParasite parasite = new ShelledParasite(0, 0);
        FungiBeast beast = new FungiBeast(0, 0);
        LagavulinCharacter p = Fixture.fight(parasite, beast);
        // Only the ShelledParasite escapes; the FungiBeast stays, and the player gains 7 Plated
        // Armor.
        new BustedShell().atBattleStart();
        Fixture.run();
        assertTrue(parasite.escaped);
        assertFalse(beast.escaped);
        assertEquals(7, powerAmount(p, PlatedArmorPower.POWER_ID));
    }

    @Test
    void goldenPillowAddsNapAndSpawnsWithFewCampfireRelics() {
        LagavulinCharacter p = Fixture.fight();
        GoldenPillow pillow = new GoldenPillow();
        ArrayList<AbstractCampfireOption> options = new ArrayList<>();
        pillow.addCampfireOption(options);
        // Using the Nap option leaves max and current HP at 70 and sets the room phase to
        // COMPLETE, which ends the rest.
        options.get(0).useOption();
        assertTrue(options.get(0) instanceof NapOption);
        assertEquals(70, p.maxHealth);
        assertEquals(70, p.currentHealth);
        assertEquals(AbstractRoom.RoomPhase.COMPLETE, AbstractDungeon.getCurrRoom().phase);

        // canSpawn counts the campfire relics already held: with Shovel alone the pillow may still
        // spawn, but adding Girya stops it.
        new Shovel().instantObtain();
        assertTrue(pillow.canSpawn());
        new Girya().instantObtain();
        assertFalse(pillow.canSpawn());
    }
}
