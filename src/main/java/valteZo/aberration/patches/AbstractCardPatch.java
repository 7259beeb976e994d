/*
 * Patches cards in four places. It adds a per-card isBottom flag that sinks marked cards to the
 * bottom of the draw pile when the pile is built. It lets FreeToPlayHook powers make any card
 * free. It recomputes a card's damage from the player alone when the room has an empty monster
 * list. It carries the ethereal state into stat-equivalent copies.
 */
package valteZo.aberration.patches;

import com.badlogic.gdx.math.MathUtils;
import com.evacipated.cardcrawl.modthespire.lib.ByRef;
import com.evacipated.cardcrawl.modthespire.lib.SpireField;
import com.evacipated.cardcrawl.modthespire.lib.SpireInsertPatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatches;
import com.evacipated.cardcrawl.modthespire.lib.SpireReturn;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.powers.AbstractPower;
import com.megacrit.cardcrawl.relics.AbstractRelic;

import valteZo.aberration.interfaces.FreeToPlayHook;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class AbstractCardPatch {
    @SpirePatch(clz=AbstractCard.class, method=SpirePatch.CLASS)
    public static class AddFieldPatch {
        /**
         * Defaults to false on every card; only the initializeDeck postfix below reads it, and the
         * value is set elsewhere.
         */
        public static SpireField<Boolean> isBottom = new SpireField<>(() -> false);
    }

    // Cards marked isBottom are moved to the bottom of the draw pile
    @SpirePatch(clz = CardGroup.class, method = "initializeDeck")
    public static class PatchInitializeDeck {
        /**
         * Runs after the game has built and shuffled the draw pile. The game draws from the end of
         * the group list, so inserting at index 0 sinks the matches to the bottom while keeping
         * their relative order. Cards in a bottle are left wherever the original method put them.
         */
        public static void Postfix(CardGroup drawPile, CardGroup masterDeck) {
            List<AbstractCard> tmp = new ArrayList<>();
            for (AbstractCard c : drawPile.group) {
                if (AddFieldPatch.isBottom.get(c) && !c.inBottleFlame && !c.inBottleLightning && !c.inBottleTornado) {
                    tmp.add(c);
                }
            }
            drawPile.group.removeAll(tmp);
            drawPile.group.addAll(0, tmp);
        }
    }

    @SpirePatch(clz = AbstractCard.class, method = "freeToPlay", paramtypez = {})
    public static class PatchFreeToPlay {
        // Because of the short-circuiting ||, hooks stop being asked once one has answered true. A
        // true result returns true without running the original freeToPlay; otherwise, or with no
        // player, the original logic decides.
        public static SpireReturn<Boolean> Prefix(AbstractCard card) {
            if (AbstractDungeon.player != null) {
                boolean result = false;
                for (AbstractPower power : AbstractDungeon.player.powers.stream().filter(p -> p instanceof FreeToPlayHook).collect(Collectors.toList())) {
                    result = (result || ((FreeToPlayHook) power).canFreeToPlay(card));
                }
                if (result) {
                    return SpireReturn.Return(true);
                }
            }
            return SpireReturn.Continue();
        }
    }

    // With no monsters in the room, damage is computed from relics, powers and stance only
    @SpirePatches({
            @SpirePatch(clz = AbstractCard.class, method = "applyPowers"),
            @SpirePatch(clz = AbstractCard.class, method = "calculateCardDamage")
    })
    public static class PatchApplyPowers {
        // Inserted one line into both applyPowers and calculateCardDamage. It falls back to the
        // original code unless a map node and room exist and the room's monster list is present
        // but empty.
        @SpireInsertPatch(rloc = 1)
        public static SpireReturn<Void> Insert(AbstractCard card) {
            if (AbstractDungeon.getCurrMapNode() == null ||
                    AbstractDungeon.getCurrRoom() == null ||
                    AbstractDungeon.getCurrRoom().monsters == null ||
                    !AbstractDungeon.getCurrRoom().monsters.monsters.isEmpty()) {
                return SpireReturn.Continue();
            }

            // Order matters: relic modifiers, then each power's atDamageGive, then the stance,
            // then each power's final modifiers. For example, base 6 with a power adding 2 and a
            // stance that doubles gives (6+2)*2 = 16.
            float tmp = card.baseDamage;
            AbstractPlayer player = AbstractDungeon.player;

            for (AbstractRelic r : player.relics) {
                tmp = r.atDamageModify(tmp, card);
                if (card.baseDamage != (int) tmp) {
                    card.isDamageModified = true;
                }
            }

            for (AbstractPower p : player.powers) {
                tmp = p.atDamageGive(tmp, card.damageTypeForTurn, card);
            }
            tmp = player.stance.atDamageGive(tmp, card.damageTypeForTurn, card);
            if (card.baseDamage != (int) tmp) {
                card.isDamageModified = true;
            }

            for (AbstractPower p : player.powers) {
                tmp = p.atDamageFinalGive(tmp, card.damageTypeForTurn, card);
            }

            // Negative totals clamp to 0 before flooring, so damage is never shown below zero.
            if (tmp < 0.0F) {
                tmp = 0.0F;
            }

            // The modified flag is also set when flooring alone changes the value, e.g. 6.5 floors
            // to 6 only when base is 6, which leaves the flag clear.
            card.isDamageModified = (card.isDamageModified || card.baseDamage != MathUtils.floor(tmp));
            card.damage = MathUtils.floor(tmp);
            // Returning here skips the rest of the original method, so monster-specific modifiers
            // are never applied.
            return SpireReturn.Return(null);
        }
    }

    @SpirePatch(clz = AbstractCard.class, method = "makeStatEquivalentCopy")
    public static class PatchMakeStatEquivalentCopy {
        /**
         * Runs right after the copy named card has been created, so an ethereal flag changed on
         * this instance carries over to the copy.
         */
        @SpireInsertPatch(rloc = 1, localvars = { "card" })
        public static void Insert(AbstractCard card, @ByRef(type = "cards.AbstractCard") AbstractCard[] _card) {
            _card[0].isEthereal = card.isEthereal;
        }
    }
}
