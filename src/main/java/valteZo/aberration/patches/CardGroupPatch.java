/*
 * Adds two hook points to CardGroup. After any of the four add methods, each player power
 * implementing AddCardToCardGroupHook is told which group received which card. Inside
 * moveToExhaustPile, ten lines into the method, each card implementing OnExhaustHook is told which
 * card is being exhausted. The cards are visited pile by pile in a fixed order: draw pile, hand,
 * discard pile, exhaust pile, then limbo.
 */
package valteZo.aberration.patches;

import com.evacipated.cardcrawl.modthespire.lib.SpireInsertPatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatches;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.powers.AbstractPower;

import valteZo.aberration.interfaces.AddCardToCardGroupHook;
import valteZo.aberration.interfaces.OnExhaustHook;

import java.util.stream.Collectors;

public class CardGroupPatch {
    @SpirePatches({
            @SpirePatch(clz = CardGroup.class, method = "addToHand"),
            @SpirePatch(clz = CardGroup.class, method = "addToTop"),
            @SpirePatch(clz = CardGroup.class, method = "addToBottom"),
            @SpirePatch(clz = CardGroup.class, method = "addToRandomSpot")
    })
    public static class PatchAdd {
        public static void Postfix(CardGroup group, AbstractCard card) {
            // Groups can be filled while no player is set, so the hooks are skipped then.
            if (AbstractDungeon.player != null) {
                // Matching powers are copied into a list before the calls, so a hook that adds or
                // removes powers does not change the collection being looped over.
                for (AbstractPower power : AbstractDungeon.player.powers.stream().filter(p -> p instanceof AddCardToCardGroupHook).collect(Collectors.toList())) {
                    ((AddCardToCardGroupHook) power).onCardAddToCardGroup(group, card);
                }
            }
        }
    }

    @SpirePatch(clz = CardGroup.class, method = "moveToExhaustPile")
    public static class PatchMoveToExhaustPile {
        /**
         * rloc counts lines from the start of moveToExhaustPile, so the insert point depends on
         * that method's source layout.
         */
        @SpireInsertPatch(rloc = 10)
        public static void Insert(CardGroup group, AbstractCard c) {
            AbstractPlayer p = AbstractDungeon.player;
            // Each pile is filtered into its own list first, so a hook that moves cards does not
            // disturb the loop; a card moved into a pile not yet visited is notified again there.
            for (AbstractCard card : p.drawPile.group.stream().filter(testCard -> testCard instanceof OnExhaustHook).collect(Collectors.toList()))
                ((OnExhaustHook) card).onExhaust(c);

            for (AbstractCard card : p.hand.group.stream().filter(testCard -> testCard instanceof OnExhaustHook).collect(Collectors.toList()))
                ((OnExhaustHook) card).onExhaust(c);

            for (AbstractCard card : p.discardPile.group.stream().filter(testCard -> testCard instanceof OnExhaustHook).collect(Collectors.toList()))
                ((OnExhaustHook) card).onExhaust(c);

            for (AbstractCard card : p.exhaustPile.group.stream().filter(testCard -> testCard instanceof OnExhaustHook).collect(Collectors.toList()))
                ((OnExhaustHook) card).onExhaust(c);

            for (AbstractCard card : p.limbo.group.stream().filter(testCard -> testCard instanceof OnExhaustHook).collect(Collectors.toList()))
                ((OnExhaustHook) card).onExhaust(c);
        }
    }
}
