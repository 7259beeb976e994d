/*
 * Reward option that, once picked, grants the player a RiskAndReward blight placed after any
 * blights already held.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.RiskAndReward;

public class FiveTimesOfNeowReward extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[0];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[1];
    }

    @Override
    public void activate() {
        // The slot equals the current blight count, so the new blight always goes last.
        new RiskAndReward().instantObtain(AbstractDungeon.player,AbstractDungeon.player.blights.size(),true);
    }
}
