/*
 * While the player has the NoCardReward blight, replaces each non-curse card obtained through
 * FastCardObtainEffect with a Discovery. At the start of update it ends the effect and lets each
 * relic react to obtaining the Discovery. It then adds the Discovery to the deck through the
 * room's souls, notifies each relic of the deck change, and skips the rest of update. Curses, and
 * players without the blight, follow the stock path.
 */
package valteZo.aberration.patches;

import basemod.ReflectionHacks;

import com.evacipated.cardcrawl.modthespire.lib.SpireInsertPatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.evacipated.cardcrawl.modthespire.lib.SpireReturn;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.colorless.Discovery;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.relics.AbstractRelic;
import com.megacrit.cardcrawl.vfx.FastCardObtainEffect;

import valteZo.aberration.blights.NoCardReward;

public class FastCardObtainEffectPatch {
    @SpirePatch(clz = FastCardObtainEffect.class, method = "update")
    public static class PatchUpdate {
        @SpireInsertPatch(rloc = 0)
        public static SpireReturn<Void> Insert(FastCardObtainEffect effect) {
            AbstractCard card = (AbstractCard) ReflectionHacks.getPrivate(effect, FastCardObtainEffect.class, "card");
            if (AbstractDungeon.player.hasBlight(NoCardReward.ID) && card.rarity != AbstractCard.CardRarity.CURSE) {
                effect.isDone = true;
                AbstractCard discovery = new Discovery();
                for (AbstractRelic relic : AbstractDungeon.player.relics) {
                    relic.onObtainCard(discovery);
                }

                discovery.shrink();
                AbstractDungeon.getCurrRoom().souls.obtain(discovery, true);
                for (AbstractRelic relic : AbstractDungeon.player.relics) {
                    relic.onMasterDeckChange();
                }
                // Returning here skips the rest of update, so the original card is never added to
                // the deck.
                return SpireReturn.Return(null);
            }
            return SpireReturn.Continue();
        }
    }
}
