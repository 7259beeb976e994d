/*
 * Reports cards built by the game's temporary-card actions to every power and then every relic of
 * the player that implements MakeTempCardHook, together with the pile the card is headed for.
 * Patches inserted into each action's update read the newly built card from a local variable.
 * Patches on makeNewCard replace that method's result with a copy built here, so the hooks see,
 * and can alter, the exact card that is returned. Burn increases are caught after the action
 * finishes, by scanning the effect list and queuing one action per card.
 */
package valteZo.aberration.patches;

import basemod.ReflectionHacks;

import com.evacipated.cardcrawl.modthespire.lib.ByRef;
import com.evacipated.cardcrawl.modthespire.lib.SpireInsertPatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.evacipated.cardcrawl.modthespire.lib.SpireReturn;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.MakeTempCardAtBottomOfDeckAction;
import com.megacrit.cardcrawl.actions.common.MakeTempCardInDiscardAction;
import com.megacrit.cardcrawl.actions.common.MakeTempCardInDiscardAndDeckAction;
import com.megacrit.cardcrawl.actions.common.MakeTempCardInDrawPileAction;
import com.megacrit.cardcrawl.actions.common.MakeTempCardInHandAction;
import com.megacrit.cardcrawl.actions.unique.BurnIncreaseAction;
import com.megacrit.cardcrawl.actions.unique.DiscoveryAction;
import com.megacrit.cardcrawl.actions.watcher.ForeignInfluenceAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.relics.AbstractRelic;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;
import com.megacrit.cardcrawl.vfx.cardManip.ShowCardAndAddToDiscardEffect;

import valteZo.aberration.interfaces.MakeTempCardHook;

import java.util.stream.Collectors;

public class MakeTempCardPatch {
    @SpirePatch(clz = MakeTempCardAtBottomOfDeckAction.class, method = "update")
    public static class PatchMakeTempCardAtBottomOfDeckAction {
        /**
         * The insert sits at a fixed offset in update(). "c" is taken by reference, but the array
         * slot is never replaced, so hooks can only change the card object in place and the action
         * keeps that same object.
         */
        @SpireInsertPatch(rloc = 8, localvars = {"c"})
        public static void Insert(MakeTempCardAtBottomOfDeckAction action, @ByRef(type = "cards.AbstractCard") Object[] cRef) {
            AbstractCard c = (AbstractCard) cRef[0];
            // The bottom of the deck is part of the draw pile, so the card is reported as
            // DRAW_PILE.
            for (AbstractPower power : AbstractDungeon.player.powers)
                if (power instanceof MakeTempCardHook)
                    ((MakeTempCardHook) power).onMakeTempCard(c, CardGroup.CardGroupType.DRAW_PILE);
            // Powers are notified before relics, so a relic hook sees any change a power hook
            // already made to the card.
            for (AbstractRelic relic : AbstractDungeon.player.relics)
                if (relic instanceof MakeTempCardHook)
                    ((MakeTempCardHook) relic).onMakeTempCard(c, CardGroup.CardGroupType.DRAW_PILE);
        }
    }

    @SpirePatch(clz = MakeTempCardInDiscardAction.class, method = "makeNewCard")
    public static class PatchMakeTempCardInDiscardAction {
        /**
         * Each insert ends makeNewCard with SpireReturn.Return, so the method's result is the copy
         * built here after the hooks have run, not one built by the original code.
         */
        @SpireInsertPatch(rloc = 1)
        public static SpireReturn<AbstractCard> Insert1(MakeTempCardInDiscardAction action) {
            // The template card is a private field of the action, so it is read by reflection
            // under the field name "c".
            AbstractCard c = (AbstractCard) ReflectionHacks.getPrivate(action, MakeTempCardInDiscardAction.class, "c");
            // The copy is made before the hooks run, so hooks change only the returned copy and
            // never the template held in "c".
            AbstractCard ret = c.makeSameInstanceOf();
            for (AbstractPower power : AbstractDungeon.player.powers)
                if (power instanceof MakeTempCardHook)
                    ((MakeTempCardHook) power).onMakeTempCard(ret, CardGroup.CardGroupType.DISCARD_PILE);
            for (AbstractRelic relic : AbstractDungeon.player.relics)
                if (relic instanceof MakeTempCardHook)
                    ((MakeTempCardHook) relic).onMakeTempCard(ret, CardGroup.CardGroupType.DISCARD_PILE);
            return SpireReturn.Return(ret);
        }

        @SpireInsertPatch(rloc = 3)
        public static SpireReturn<AbstractCard> Insert2(MakeTempCardInDiscardAction action) {
            AbstractCard c = (AbstractCard) ReflectionHacks.getPrivate(action, MakeTempCardInDiscardAction.class, "c");
            // Same as Insert1 but copying with makeStatEquivalentCopy; the template in "c" again
            // stays untouched.
            AbstractCard ret = c.makeStatEquivalentCopy();
            for (AbstractPower power : AbstractDungeon.player.powers)
                if (power instanceof MakeTempCardHook)
                    ((MakeTempCardHook) power).onMakeTempCard(ret, CardGroup.CardGroupType.DISCARD_PILE);
            for (AbstractRelic relic : AbstractDungeon.player.relics)
                if (relic instanceof MakeTempCardHook)
                    ((MakeTempCardHook) relic).onMakeTempCard(ret, CardGroup.CardGroupType.DISCARD_PILE);
            return SpireReturn.Return(ret);
        }
    }

    /**
     * The first insert reports the draw pile's copy, the second the discard pile's, each on the
     * local "tmp" as it stands at its own offset.
     */
    @SpirePatch(clz = MakeTempCardInDiscardAndDeckAction.class, method = "update")
    public static class PatchMakeTempCardInDiscardAndDeckAction {
        @SpireInsertPatch(rloc = 5, localvars = {"tmp"})
        public static void Insert1(MakeTempCardInDiscardAndDeckAction action, @ByRef(type = "cards.AbstractCard") Object[] cRef) {
            AbstractCard c = (AbstractCard) cRef[0];
            for (AbstractPower power : AbstractDungeon.player.powers)
                if (power instanceof MakeTempCardHook)
                    ((MakeTempCardHook) power).onMakeTempCard(c, CardGroup.CardGroupType.DRAW_PILE);
            for (AbstractRelic relic : AbstractDungeon.player.relics)
                if (relic instanceof MakeTempCardHook)
                    ((MakeTempCardHook) relic).onMakeTempCard(c, CardGroup.CardGroupType.DRAW_PILE);
        }

        @SpireInsertPatch(rloc = 15, localvars = {"tmp"})
        public static void Insert2(MakeTempCardInDiscardAndDeckAction action, @ByRef(type = "cards.AbstractCard") Object[] cRef) {
            AbstractCard c = (AbstractCard) cRef[0];
            for (AbstractPower power : AbstractDungeon.player.powers)
                if (power instanceof MakeTempCardHook)
                    ((MakeTempCardHook) power).onMakeTempCard(c, CardGroup.CardGroupType.DISCARD_PILE);
            for (AbstractRelic relic : AbstractDungeon.player.relics)
                if (relic instanceof MakeTempCardHook)
                    ((MakeTempCardHook) relic).onMakeTempCard(c, CardGroup.CardGroupType.DISCARD_PILE);
        }
    }

    @SpirePatch(clz = MakeTempCardInDrawPileAction.class, method = "update")
    public static class PatchMakeTempCardInDrawPileAction {
        /**
         * Two offsets in update() are patched, each reporting the card then held in the local "c"
         * to the draw-pile hooks.
         */
        @SpireInsertPatch(rloc = 12, localvars = {"c"})
        public static void Insert1(MakeTempCardInDrawPileAction action, @ByRef(type = "cards.AbstractCard") Object[] cRef) {
            AbstractCard c = (AbstractCard) cRef[0];
            for (AbstractPower power : AbstractDungeon.player.powers)
                if (power instanceof MakeTempCardHook)
                    ((MakeTempCardHook) power).onMakeTempCard(c, CardGroup.CardGroupType.DRAW_PILE);
            for (AbstractRelic relic : AbstractDungeon.player.relics)
                if (relic instanceof MakeTempCardHook)
                    ((MakeTempCardHook) relic).onMakeTempCard(c, CardGroup.CardGroupType.DRAW_PILE);
        }

        /**
         * The second offset passes the same DRAW_PILE type, so a hook can't tell which of the two
         * points reported the card.
         */
        @SpireInsertPatch(rloc = 23, localvars = {"c"})
        public static void Insert2(MakeTempCardInDrawPileAction action, @ByRef(type = "cards.AbstractCard") Object[] cRef) {
            AbstractCard c = (AbstractCard) cRef[0];
            for (AbstractPower power : AbstractDungeon.player.powers)
                if (power instanceof MakeTempCardHook)
                    ((MakeTempCardHook) power).onMakeTempCard(c, CardGroup.CardGroupType.DRAW_PILE);
            for (AbstractRelic relic : AbstractDungeon.player.relics)
                if (relic instanceof MakeTempCardHook)
                    ((MakeTempCardHook) relic).onMakeTempCard(c, CardGroup.CardGroupType.DRAW_PILE);
        }
    }

    /**
     * Mirrors the discard patch: each insert returns a fresh copy of the private "c" after the
     * hand hooks have run, replacing the original makeNewCard result.
     */
    @SpirePatch(clz = MakeTempCardInHandAction.class, method = "makeNewCard")
    public static class PatchMakeTempCardInHandAction {
        @SpireInsertPatch(rloc = 1)
        public static SpireReturn<AbstractCard> Insert1(MakeTempCardInHandAction action) {
            AbstractCard c = (AbstractCard) ReflectionHacks.getPrivate(action, MakeTempCardInHandAction.class, "c");
            AbstractCard ret = c.makeSameInstanceOf();
            for (AbstractPower power : AbstractDungeon.player.powers)
                if (power instanceof MakeTempCardHook)
                    ((MakeTempCardHook) power).onMakeTempCard(ret, CardGroup.CardGroupType.HAND);
            for (AbstractRelic relic : AbstractDungeon.player.relics)
                if (relic instanceof MakeTempCardHook)
                    ((MakeTempCardHook) relic).onMakeTempCard(ret, CardGroup.CardGroupType.HAND);
            return SpireReturn.Return(ret);
        }

        @SpireInsertPatch(rloc = 3)
        public static SpireReturn<AbstractCard> Insert2(MakeTempCardInHandAction action) {
            AbstractCard c = (AbstractCard) ReflectionHacks.getPrivate(action, MakeTempCardInHandAction.class, "c");
            AbstractCard ret = c.makeStatEquivalentCopy();
            for (AbstractPower power : AbstractDungeon.player.powers)
                if (power instanceof MakeTempCardHook)
                    ((MakeTempCardHook) power).onMakeTempCard(ret, CardGroup.CardGroupType.HAND);
            for (AbstractRelic relic : AbstractDungeon.player.relics)
                if (relic instanceof MakeTempCardHook)
                    ((MakeTempCardHook) relic).onMakeTempCard(ret, CardGroup.CardGroupType.HAND);
            return SpireReturn.Return(ret);
        }
    }

    @SpirePatch(clz = ForeignInfluenceAction.class, method = "update")
    public static class PatchForeignInfluenceAction {
        /**
         * Both inserts report the local "disCard" as a HAND card, at two offsets of update().
         */
        @SpireInsertPatch(rloc = 12, localvars = {"disCard"})
        public static void Insert1(ForeignInfluenceAction action, @ByRef(type = "cards.AbstractCard") Object[] cRef) {
            AbstractCard c = (AbstractCard) cRef[0];
            for (AbstractPower power : AbstractDungeon.player.powers)
                if (power instanceof MakeTempCardHook)
                    ((MakeTempCardHook) power).onMakeTempCard(c, CardGroup.CardGroupType.HAND);
            for (AbstractRelic relic : AbstractDungeon.player.relics)
                if (relic instanceof MakeTempCardHook)
                    ((MakeTempCardHook) relic).onMakeTempCard(c, CardGroup.CardGroupType.HAND);
        }

        /**
         * As with Insert1, the group type is HAND, so hooks can't tell the two points apart.
         */
        @SpireInsertPatch(rloc = 18, localvars = {"disCard"})
        public static void Insert2(ForeignInfluenceAction action, @ByRef(type = "cards.AbstractCard") Object[] cRef) {
            AbstractCard c = (AbstractCard) cRef[0];
            for (AbstractPower power : AbstractDungeon.player.powers)
                if (power instanceof MakeTempCardHook)
                    ((MakeTempCardHook) power).onMakeTempCard(c, CardGroup.CardGroupType.HAND);
            for (AbstractRelic relic : AbstractDungeon.player.relics)
                if (relic instanceof MakeTempCardHook)
                    ((MakeTempCardHook) relic).onMakeTempCard(c, CardGroup.CardGroupType.HAND);
        }
    }

    @SpirePatch(clz = DiscoveryAction.class, method = "update")
    public static class PatchDiscoveryAction {
        /**
         * Both chosen cards are taken by reference at a single offset. disCard is always reported,
         * while disCard2 is read only when the action's amount is above 1.
         */
        @SpireInsertPatch(rloc = 29, localvars = {"disCard", "disCard2"})
        public static void Insert(DiscoveryAction action, @ByRef(type = "cards.AbstractCard") Object[] disCardRef, @ByRef(type = "cards.AbstractCard") Object[] disCard2Ref) {
            AbstractCard c = (AbstractCard) disCardRef[0];
            for (AbstractPower power : AbstractDungeon.player.powers)
                if (power instanceof MakeTempCardHook)
                    ((MakeTempCardHook) power).onMakeTempCard(c, CardGroup.CardGroupType.HAND);
            for (AbstractRelic relic : AbstractDungeon.player.relics)
                if (relic instanceof MakeTempCardHook)
                    ((MakeTempCardHook) relic).onMakeTempCard(c, CardGroup.CardGroupType.HAND);
            // For example, amount 2 reports disCard and then disCard2, both as HAND, while amount
            // 1 reports disCard alone.
            if (action.amount > 1) {
                c = (AbstractCard) disCard2Ref[0];
                for (AbstractPower power : AbstractDungeon.player.powers)
                    if (power instanceof MakeTempCardHook)
                        ((MakeTempCardHook) power).onMakeTempCard(c, CardGroup.CardGroupType.HAND);
                for (AbstractRelic relic : AbstractDungeon.player.relics)
                    if (relic instanceof MakeTempCardHook)
                        ((MakeTempCardHook) relic).onMakeTempCard(c, CardGroup.CardGroupType.HAND);
            }
        }
    }

    @SpirePatch(clz = BurnIncreaseAction.class, method = "update")
    public static class PatchBurnIncreaseAction {
        /**
         * The postfix runs after every update call but acts only once update has marked the action
         * done.
         */
        public static void Postfix(BurnIncreaseAction action) {
            if (action.isDone) {
                int index = 0;
                // Only the first three discard effects are the burns this action created
                for (AbstractGameEffect effect : AbstractDungeon.effectList.stream().filter(e -> e instanceof ShowCardAndAddToDiscardEffect).collect(Collectors.toList())) {
                    if (index >= 3)
                        break;
                    // The effect's private "card" field is read now, but the hooks fire later,
                    // from an action queued at the bottom of the queue, behind any actions already
                    // waiting there.
                    AbstractCard card = (AbstractCard) ReflectionHacks.getPrivate(effect, ShowCardAndAddToDiscardEffect.class, "card");
                    // Each iteration captures its own card variable, so each queued action reports
                    // a different card.
                    AbstractDungeon.actionManager.addToBottom(new AbstractGameAction() {
                        @Override
                        public void update() {
                            for (AbstractPower power : AbstractDungeon.player.powers)
                                if (power instanceof MakeTempCardHook)
                                    ((MakeTempCardHook) power).onMakeTempCard(card, CardGroup.CardGroupType.DISCARD_PILE);
                            for (AbstractRelic relic : AbstractDungeon.player.relics)
                                if (relic instanceof MakeTempCardHook)
                                    ((MakeTempCardHook) relic).onMakeTempCard(card, CardGroup.CardGroupType.DISCARD_PILE);
                            // Marking the action done lets the queue move on after a single
                            // update.
                            isDone = true;
                        }
                    });
                    index++;
                }
            }
        }
    }

}
