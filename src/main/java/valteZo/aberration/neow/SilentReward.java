/*
 * Costs one card of hand size in exchange for Runic Pyramid, which is then removed from the boss
 * relic pool so that pool cannot offer it again.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.relics.RunicPyramid;

public class SilentReward extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[11];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[6];
    }

    @Override
    public void activate() {
        --AbstractDungeon.player.masterHandSize;
        new RunicPyramid().instantObtain();
        AbstractDungeon.bossRelicPool.remove(RunicPyramid.ID);
    }
}
