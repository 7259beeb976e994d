/*
 * While the player has NoCardReward, turns any obtained card other than a curse into a Discovery
 * card at the moment the show-and-obtain effect finishes. The insert reads the effect's private
 * duration and card. On the final frame it obtains Discovery itself and returns early, so the
 * original card is not obtained.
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
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;
import com.megacrit.cardcrawl.vfx.cardManip.ShowCardAndObtainEffect;

import valteZo.aberration.blights.NoCardReward;

public class ShowCardAndObtainEffectPatch
{
    @SpirePatch(clz = ShowCardAndObtainEffect.class, method = "update")
    public static class PatchUpdate
    {
        @SpireInsertPatch(rloc = 1)
        public static SpireReturn<Void> Insert(ShowCardAndObtainEffect effect)
        {
            float duration = (float) ReflectionHacks.getPrivate(effect, AbstractGameEffect.class, "duration");
            // The insert runs on every frame of update, but the swap happens only once duration
            // has reached zero or below.
            if (duration <= 0.0F)
            {
                AbstractCard card = (AbstractCard) ReflectionHacks.getPrivate(effect, ShowCardAndObtainEffect.class, "card");
                if (AbstractDungeon.player.hasBlight(NoCardReward.ID) && card.rarity != AbstractCard.CardRarity.CURSE)
                {
                    effect.isDone = true;

                    AbstractCard discovery = new Discovery();

                    // Relic hooks are called by hand around the obtain: onObtainCard for each
                    // relic before souls.obtain, and onMasterDeckChange for each relic after it.
                    for (AbstractRelic relic : AbstractDungeon.player.relics)
                    {
                        relic.onObtainCard(discovery);
                    }
                    discovery.shrink();
                    AbstractDungeon.getCurrRoom().souls.obtain(discovery, true);

                    for (AbstractRelic relic : AbstractDungeon.player.relics)
                    {
                        relic.onMasterDeckChange();
                    }

                    // Returning stops the rest of the original update, which would otherwise
                    // obtain the original card.
                    return SpireReturn.Return(null);
                }
            }
            return SpireReturn.Continue();
        }
    }
}
