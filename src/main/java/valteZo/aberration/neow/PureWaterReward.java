/*
 * Reward option that grants a PureWaterBlight at the end of the blight list; it shares TEXT entry
 * 19 as its speech with MaxHealth and uses EXTRA_TEXT entry 38.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.PureWaterBlight;

public class PureWaterReward extends AberrationReward{
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[38];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[19];
    }

    @Override
    public void activate() {
        new PureWaterBlight().instantObtain(AbstractDungeon.player,AbstractDungeon.player.blights.size(),true);
    }
}
