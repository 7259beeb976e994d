/*
 * Patches the player so blights and cards can react to gold gains, lethal damage, card draws and
 * the start of each turn after drawing. It also keeps a per-combat count of debuffs applied to the
 * player, stored in the static LagavulinCharacter.gainDebuffCount. That count is reset to zero in
 * applyPreCombatLogic and raised whenever the player's shake animation plays while a
 * debuff-applying ApplyPowerAction is running.
 */
package valteZo.aberration.patches;

import basemod.ReflectionHacks;

import com.evacipated.cardcrawl.modthespire.lib.ByRef;
import com.evacipated.cardcrawl.modthespire.lib.LineFinder;
import com.evacipated.cardcrawl.modthespire.lib.Matcher;
import com.evacipated.cardcrawl.modthespire.lib.SpireInsertLocator;
import com.evacipated.cardcrawl.modthespire.lib.SpireInsertPatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.evacipated.cardcrawl.modthespire.lib.SpireReturn;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.powers.AbstractPower;

import valteZo.aberration.characters.LagavulinCharacter;
import valteZo.aberration.interfaces.OnCardDrawHook;
import valteZo.aberration.interfaces.OnGainGoldHook;
import valteZo.aberration.interfaces.OnPlayerDeathHook;
import valteZo.aberration.interfaces.StartOfTurnPostDrawHook;

import java.util.stream.Collectors;

import javassist.CtBehavior;

public class AbstractPlayerPatch {
    @SpirePatch(clz = AbstractPlayer.class, method = "gainGold")
    public static class PatchGainGold {
        /**
         * Each OnGainGoldHook blight rewrites the amount in list order, and gainGold then uses the
         * final value, e.g. 10 doubled by one hook and then raised by 5 by the next becomes 25.
         */
        public static void Prefix(AbstractPlayer player, @ByRef int[] amount) {
            for (AbstractBlight blight : player.blights) {
                if (blight instanceof OnGainGoldHook) {
                    amount[0] = ((OnGainGoldHook) blight).onGainGold(amount[0]);
                }
            }
        }
    }

    // onPlayerDeath
    @SpirePatch(clz = AbstractPlayer.class, method = "damage")
    public static class PatchDamage {
        // Runs where damage would mark the player dead. The first blight that answers true has
        // saved the player, and the death is skipped.
        @SpireInsertPatch(locator = Locator.class)
        public static SpireReturn<Void> Insert(AbstractPlayer player, DamageInfo info) {
            // Blights after the first one that saves the player are not asked.
            for (AbstractBlight blight : player.blights) {
                if (blight instanceof OnPlayerDeathHook && ((OnPlayerDeathHook) blight).onPlayerDeath(player, info)) {
                    // Returns before the isDead write, so the player is not marked dead.
                    return SpireReturn.Return(null);
                }
            }
            return SpireReturn.Continue();
        }

        private static class Locator extends SpireInsertLocator {
            public int[] Locate(CtBehavior ctBehavior) throws Exception {
                // Finds the first place damage touches AbstractPlayer.isDead.
                Matcher finalMatcher = new Matcher.FieldAccessMatcher(AbstractPlayer.class, "isDead");
                return LineFinder.findInOrder(ctBehavior, finalMatcher);
            }
        }
    }

    // onCardDraw
    @SpirePatch(clz = AbstractPlayer.class, method = "draw", paramtypez = { int.class })
    public static class PatchDraw {
        // Inserted before the removeTopCard call, so getTopCard returns the card about to be
        // drawn, and each OnCardDrawHook blight sees it before it leaves the pile.
        @SpireInsertPatch(locator = Locator.class)
        public static void Insert(AbstractPlayer player, int numCards) {
            AbstractCard card = player.drawPile.getTopCard();
            for (AbstractBlight blight : player.blights) {
                if (blight instanceof OnCardDrawHook) {
                    ((OnCardDrawHook) blight).onCardDraw(card);
                }
            }
        }

        private static class Locator extends SpireInsertLocator {
            public int[] Locate(CtBehavior ctBehavior) throws Exception {
                Matcher finalMatcher = new Matcher.MethodCallMatcher(CardGroup.class, "removeTopCard");
                return LineFinder.findInOrder(ctBehavior, finalMatcher);
            }
        }
    }

    // applyStartOfTurnPostDraw
    @SpirePatch(clz = AbstractPlayer.class, method = "applyStartOfTurnPostDrawRelics")
    public static class PatchApplyStartOfTurnPostDrawRelics {
        /**
         * Runs before the original post-draw relic logic. Blights go first, then hook cards in the
         * draw pile, hand, discard pile, exhaust pile and limbo, in that order. Each pile is
         * copied into a list before iterating, so a hook that moves cards between piles does not
         * break the loop.
         */
        public static void Prefix(AbstractPlayer player) {
            for (AbstractBlight blight : player.blights) {
                if (blight instanceof StartOfTurnPostDrawHook) {
                    ((StartOfTurnPostDrawHook) blight).atTurnStartPostDraw();
                }
            }
            for (AbstractCard card: player.drawPile.group.stream().filter(c -> (c instanceof StartOfTurnPostDrawHook)).collect(Collectors.toList())) {
                ((StartOfTurnPostDrawHook) card).atTurnStartPostDraw();
            }
            for (AbstractCard card: player.hand.group.stream().filter(c -> (c instanceof StartOfTurnPostDrawHook)).collect(Collectors.toList())) {
                ((StartOfTurnPostDrawHook) card).atTurnStartPostDraw();
            }
            for (AbstractCard card: player.discardPile.group.stream().filter(c -> (c instanceof StartOfTurnPostDrawHook)).collect(Collectors.toList())) {
                ((StartOfTurnPostDrawHook) card).atTurnStartPostDraw();
            }
            for (AbstractCard card: player.exhaustPile.group.stream().filter(c -> (c instanceof StartOfTurnPostDrawHook)).collect(Collectors.toList())) {
                ((StartOfTurnPostDrawHook) card).atTurnStartPostDraw();
            }
            for (AbstractCard card: player.limbo.group.stream().filter(c -> (c instanceof StartOfTurnPostDrawHook)).collect(Collectors.toList())) {
                ((StartOfTurnPostDrawHook) card).atTurnStartPostDraw();
            }
        }
    }

    @SpirePatch(clz = AbstractPlayer.class, method = "applyPreCombatLogic")
    public static class PatchApplyPreCombatLogic {
        public static void Prefix(AbstractPlayer player) {
            // Resets the debuff count at the start of each combat.
            LagavulinCharacter.gainDebuffCount = 0;
        }
    }

    @SpirePatch(clz = AbstractCreature.class, method = "useFastShakeAnimation")
    public static class PatchUseFastShakeAnimation {
        /**
         * Counts only when the player shakes while the running action is an ApplyPowerAction. The
         * private powerToApply field is read by reflection, and only DEBUFF powers count, so two
         * debuffs landing in one combat leave the count at 2.
         */
        public static void Postfix(AbstractCreature creature, float duration) {
            if (AbstractDungeon.actionManager.currentAction instanceof ApplyPowerAction) {
                if (creature instanceof AbstractPlayer) {
                    AbstractPower powerToApply = (AbstractPower) ReflectionHacks.getPrivate(AbstractDungeon.actionManager.currentAction, ApplyPowerAction.class, "powerToApply");
                    if (powerToApply.type == AbstractPower.PowerType.DEBUFF) {
                        LagavulinCharacter.gainDebuffCount += 1;
                    }
                }
            }
        }
    }
}
