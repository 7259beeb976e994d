/*
 * Checks that the Lagavulin and Shelled Parasite pre-battle patches queue a choice of option
 * cards, and that each option card does its effect when chosen. Each test builds a fight with
 * Fixture.fight and then calls the patch prefix directly. offered() reads the choice back from the
 * head of the action queue. Option cards are run through onChoseThisOption, and Fixture.run is
 * called first where the effect is queued rather than applied at once. Room, player and monster
 * state are then read.
 */
package valteZo.aberration.cards.optionCards;

import com.megacrit.cardcrawl.actions.watcher.ChooseOneAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.city.ShelledParasite;
import com.megacrit.cardcrawl.monsters.exordium.FungiBeast;
import com.megacrit.cardcrawl.monsters.exordium.Lagavulin;
import com.megacrit.cardcrawl.powers.StrengthPower;
import com.megacrit.cardcrawl.powers.VulnerablePower;
import com.megacrit.cardcrawl.powers.WeakPower;
import com.megacrit.cardcrawl.random.Random;

import org.junit.jupiter.api.Test;

import valteZo.aberration.Fixture;
import valteZo.aberration.characters.LagavulinCharacter;
import valteZo.aberration.patches.LagavulinPatch;
import valteZo.aberration.patches.ShelledParasitePatch;
import valteZo.aberration.relics.Gasket;
import valteZo.aberration.relics.IntactShell;
import valteZo.aberration.relics.TinyShell;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

// The option choices in the Lagavulin and Shelled Parasite fights, and the other option cards.
class OptionCardsTest {
    /**
     * Takes the first queued action to be the ChooseOneAction the patch added. An empty queue or
     * another action type makes the test fail here. Comparing classes checks both which cards are
     * offered and their order.
     */
    private static List<Class<?>> offered() {
        ChooseOneAction choice = (ChooseOneAction) AbstractDungeon.actionManager.actions.get(0);
        return choice.choices.stream().map(AbstractCard::getClass).collect(Collectors.toList());
    }

    @Test
    void asleepLagavulinOffersSleepTheftFight() {
        Lagavulin lagavulin = new Lagavulin(true);
        LagavulinCharacter p = Fixture.fight(lagavulin);
        // The prefix is called directly, with no full pre-battle run, so the only action in the
        // queue is the choice it adds.
        LagavulinPatch.PatchUsePreBattleAction.Prefix(lagavulin);
        assertEquals(Arrays.asList(Sleep.class, Theft.class, Fight.class), offered());

        // Choosing Fight must leave the battle running.
        new Fight().onChoseThisOption();
        assertFalse(AbstractDungeon.getCurrRoom().isBattleOver);

        // Health starts at 40 so the heal shows: Sleep takes it to 50, a gain of 10. The room is
        // then smoked and over, so the fight ends without a win.
        p.currentHealth = 40;
        new Sleep().onChoseThisOption();
        assertEquals(50, p.currentHealth);
        assertTrue(AbstractDungeon.getCurrRoom().smoked);
        assertTrue(AbstractDungeon.getCurrRoom().isBattleOver);

        // An awake Lagavulin (constructor flag false) gets no choice, so the queue stays empty.
        lagavulin = new Lagavulin(false);
        Fixture.fight(lagavulin);
        LagavulinPatch.PatchUsePreBattleAction.Prefix(lagavulin);
        assertTrue(AbstractDungeon.actionManager.actions.isEmpty());
    }

    @Test
    void theftWakesTheLagavulinOrEndsTheFight() {
        try {
            Lagavulin lagavulin = new Lagavulin(true);
            Fixture.fight(lagavulin);
            // Theft draws from miscRng. With seed 2 the Lagavulin wakes with a strong-debuff
            // intent and the fight goes on. With seed 0 the battle ends.
            AbstractDungeon.miscRng = new Random(2L);
            new Theft().onChoseThisOption();
            assertEquals(AbstractMonster.Intent.STRONG_DEBUFF, lagavulin.intent);
            assertFalse(AbstractDungeon.getCurrRoom().isBattleOver);

            Fixture.fight(new Lagavulin(true));
            AbstractDungeon.miscRng = new Random(0L);
            new Theft().onChoseThisOption();
            assertTrue(AbstractDungeon.getCurrRoom().isBattleOver);
        } finally {
            // miscRng is static, so it is reseeded to 0 even when an assertion fails, and later
            // tests start from the same state.
            AbstractDungeon.miscRng = new Random(0L);
        }
    }

    @Test
    void aShellOpensTheDealThatTradesItForIntactShell() {
        ShelledParasite parasite = new ShelledParasite(0, 0);
        FungiBeast beast = new FungiBeast(0, 0);
        LagavulinCharacter p = Fixture.fight(parasite, beast);
        ShelledParasitePatch.PatchUsePreBattleAction.Prefix(parasite);
        // With no shell relic the patch offers nothing.
        assertTrue(AbstractDungeon.actionManager.actions.isEmpty());
        new TinyShell().instantObtain();
        new Gasket().instantObtain();
        ShelledParasitePatch.PatchUsePreBattleAction.Prefix(parasite);
        assertEquals(Arrays.asList(Deal.class, Fight.class), offered());

        // Deal puts IntactShell first and removes TinyShell. Gasket stays, so two relics remain.
        // Only the parasite escapes, and the second monster stays in the fight.
        new Deal().onChoseThisOption();
        assertTrue(p.relics.get(0) instanceof IntactShell);
        assertEquals(2, p.relics.size());
        assertFalse(p.hasRelic(TinyShell.ID));
        assertTrue(parasite.escaped);
        assertFalse(beast.escaped);
    }

    @Test
    void holyWaterInvincibleAndShiny() {
        LagavulinCharacter p = Fixture.fight();
        // The powers are added to the list directly, with no apply actions. After Holy Water only
        // Strength is left, so Weak and Vulnerable are removed and a buff is kept. Invincible
        // gives 20 block once the queue is run.
        p.powers.addAll(Arrays.asList(new WeakPower(p, 2, false), new VulnerablePower(p, 2, false), new StrengthPower(p, 1)));
        new HolyWater().onChoseThisOption();
        new Invincible().onChoseThisOption();
        Fixture.run();
        assertEquals(1, p.powers.size());
        assertTrue(p.hasPower(StrengthPower.POWER_ID));
        assertEquals(20, p.currentBlock);
        // Gold goes from the starting 199 to 224, so Shiny gives 25.
        new Shiny().onChoseThisOption();
        assertEquals(224, p.gold);
    }
}
