/*
 * Grants Bag of Preparation, Lantern and Frozen Eye plus 100 gold, removes those relics from their
 * pools, and records the choice with an SLMarker blight.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.relics.BagOfPreparation;
import com.megacrit.cardcrawl.relics.FrozenEye;
import com.megacrit.cardcrawl.relics.Lantern;

import valteZo.aberration.blights.SLMarker;

public class LimitedSL extends AberrationReward {
    /**
     * True whenever the player lacks the SLMarker blight; activate adds that blight, so this turns
     * false once the reward has been activated.
     */
    public static boolean disabled() {
        return !AbstractDungeon.player.hasBlight(SLMarker.ID);
    }

    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[23];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[15];
    }

    @Override
    public void activate() {
        new BagOfPreparation().instantObtain();
        new Lantern().instantObtain();
        new FrozenEye().instantObtain();
        // Taking the ids out of the common and shop pools keeps them from being rolled again from
        // those pools.
        AbstractDungeon.commonRelicPool.remove(BagOfPreparation.ID);
        AbstractDungeon.commonRelicPool.remove(Lantern.ID);
        AbstractDungeon.shopRelicPool.remove(FrozenEye.ID);
        AbstractDungeon.player.gainGold(100);
        new SLMarker().instantObtain(AbstractDungeon.player,AbstractDungeon.player.blights.size(),true);
    }

}
