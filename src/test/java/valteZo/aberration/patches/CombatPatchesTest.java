/*
 * Drives the combat patches by calling their Prefix, Postfix and Insert hooks by hand on real game
 * objects set up by Fixture, then checks the game state. Each test builds a fight first, because
 * the patches read AbstractDungeon's current room, the action manager and the player's powers.
 * Steps inside a test depend on earlier ones: powers added early change what later hooks return,
 * so the order must be kept.
 */
package valteZo.aberration.patches;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.cards.red.Bash;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.exordium.GremlinFat;
import com.megacrit.cardcrawl.powers.StrengthPower;
import com.megacrit.cardcrawl.powers.VulnerablePower;
import com.megacrit.cardcrawl.powers.WeakPower;

import org.junit.jupiter.api.Test;

import valteZo.aberration.Fixture;
import valteZo.aberration.cards.lagavulin.Strike_L;
import valteZo.aberration.characters.LagavulinCharacter;
import valteZo.aberration.powers.BatheInBloodPower;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

// Combat rules from patches and the hook dispatchers, through their real implementers.
class CombatPatchesTest {
    @Test
    void theDebuffCounterAndVulnerableWithBatheInBlood() {
        AbstractMonster m = new GremlinFat(0.0F, 0.0F);
        // Fixture.fight starts a fight against the given monster and returns the
        // LagavulinCharacter player.
        LagavulinCharacter p = Fixture.fight(m);
        ApplyPowerAction buff = new ApplyPowerAction(p, p, new StrengthPower(p, 2), 2);
        // The buff is Strength the player puts on itself; the debuff is Weak from the monster on
        // the player, so only the debuff should count.
        ApplyPowerAction debuff = new ApplyPowerAction(p, m, new WeakPower(p, 2, true), 2);

        // The debuff counter: only a debuff shaking the player counts; a new combat resets it.
        AbstractPlayerPatch.PatchApplyPreCombatLogic.Prefix(p);
        // The shake patch reads the action manager's current action to tell what caused the shake,
        // so it is set before each call.
        AbstractDungeon.actionManager.currentAction = debuff;
        AbstractPlayerPatch.PatchUseFastShakeAnimation.Postfix(p, 0.5F);
        // A monster shaking under the debuff and the player shaking under a buff are both ignored,
        // which leaves a count of 1.
        AbstractPlayerPatch.PatchUseFastShakeAnimation.Postfix(m, 0.5F);
        AbstractDungeon.actionManager.currentAction = buff;
        AbstractPlayerPatch.PatchUseFastShakeAnimation.Postfix(p, 0.5F);
        // Cleared so the leftover action does not reach later steps.
        AbstractDungeon.actionManager.currentAction = null;
        assertEquals(1, LagavulinCharacter.gainDebuffCount);

        VulnerablePower onMonster = new VulnerablePower(m, 1, false);
        VulnerablePower onPlayer = new VulnerablePower(p, 2, true);
        // A present Optional means the patch supplies the damage itself: 10 × 1.5 = 15.
        assertEquals(15.0F, VulnerablePowerPatch.PatchAtDamageReceive.Prefix(onMonster, 10.0F, DamageInfo.DamageType.NORMAL).get());
        // Before BatheInBloodPower the patch leaves the player's Vulnerable to tick down as usual
        // (empty); afterwards it returns a value.
        assertFalse(VulnerablePowerPatch.PatchAtEndOfRound.Prefix(onPlayer).isPresent());
        p.powers.add(new BatheInBloodPower(p, 1));
        // With BatheInBloodPower the multiplier is 1.75 on monster and player alike: 10 × 1.75 =
        // 17.5.
        assertEquals(17.5F, VulnerablePowerPatch.PatchAtDamageReceive.Prefix(onMonster, 10.0F, DamageInfo.DamageType.NORMAL).get());
        assertEquals(17.5F, VulnerablePowerPatch.PatchAtDamageReceive.Prefix(onPlayer, 10.0F, DamageInfo.DamageType.NORMAL).get());
        // HP_LOSS damage is not scaled and stays 10.
        assertEquals(10.0F, VulnerablePowerPatch.PatchAtDamageReceive.Prefix(onPlayer, 10.0F, DamageInfo.DamageType.HP_LOSS).get());
        assertTrue(VulnerablePowerPatch.PatchAtEndOfRound.Prefix(onPlayer).isPresent());
        VulnerablePowerPatch.PatchUpdateDescription.Prefix(onPlayer);
        // The rebuilt description shows the 75 percent rate.
        assertTrue(onPlayer.description.contains("75"));
    }

    @Test
    void cardRulesBottomCardsDamageWithoutMonstersEtherealCopyAndBlockWithoutTarget() {
        // With no monster given, the room starts with an empty monster list, which the Insert
        // check below needs.
        LagavulinCharacter p = Fixture.fight();
        AbstractCard a = new Bash();
        AbstractCard marked = new Bash();
        AbstractCard bottled = new Bash();
        AbstractCardPatch.AddFieldPatch.isBottom.set(marked, true);
        AbstractCardPatch.AddFieldPatch.isBottom.set(bottled, true);
        bottled.inBottleFlame = true;
        p.drawPile.addToTop(a);
        p.drawPile.addToTop(marked);
        // After the three addToTop calls the order is a, marked, bottled from bottom to top.
        p.drawPile.addToTop(bottled);
        AbstractCardPatch.PatchInitializeDeck.Postfix(p.drawPile, p.masterDeck);
        // The deck patch moves a card marked isBottom to index 0, the bottom, but a card in Bottle
        // Flame stays on top even when it is marked.
        assertSame(marked, p.drawPile.group.get(0));
        assertSame(bottled, p.drawPile.getTopCard());

        Strike_L strike = new Strike_L();
        p.powers.add(new StrengthPower(p, 2));
        // With no monsters in the room, Insert computes damage itself: base damage + 2 Strength,
        // marked as modified.
        assertTrue(AbstractCardPatch.PatchApplyPowers.Insert(strike).isPresent());
        assertEquals(strike.baseDamage + 2, strike.damage);
        assertTrue(strike.isDamageModified);
        AbstractDungeon.getCurrRoom().monsters.monsters.add(new GremlinFat(0.0F, 0.0F));
        // Once a monster is in the room, Insert returns empty and the game's own calculation is
        // used.
        assertFalse(AbstractCardPatch.PatchApplyPowers.Insert(strike).isPresent());

        strike.isEthereal = true;
        AbstractCard[] copy = {new Strike_L()};
        // The copy is passed in a one-element array, as the Insert receives it, and comes out
        // ethereal like the source card.
        AbstractCardPatch.PatchMakeStatEquivalentCopy.Insert(strike, copy);
        assertTrue(copy[0].isEthereal);

        // The action is built with a null target.
        GainBlockAction block = new GainBlockAction(null, p, 5);
        GainBlockActionPatch.PatchConstructor.Postfix(block, null, p, 5);
        AbstractDungeon.actionManager.addToBottom(block);
        Fixture.run();
        // After the constructor patch, running the queue still gives the player the 5 block.
        assertEquals(5, p.currentBlock);
    }
}
