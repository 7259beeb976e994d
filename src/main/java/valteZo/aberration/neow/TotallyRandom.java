/*
 * Reward option that grants a NoCardReward blight at the end of the blight list, described by
 * EXTRA_TEXT entry 27 and announced with TEXT entry 18.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.NoCardReward;

public class TotallyRandom extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[27];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[18];
    }

    @Override
    public void activate() {
        new NoCardReward().instantObtain(AbstractDungeon.player, AbstractDungeon.player.blights.size(), true);
    }
}
