/*
 * Reward option that grants a HaveAHeartBlight at the end of the player's blight list, described
 * by EXTRA_TEXT entry 35 and announced with TEXT entry 24.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.HaveAHeartBlight;

public class HaveAHeart extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[35];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[24];
    }

    @Override
    public void activate() {
        new HaveAHeartBlight().instantObtain(AbstractDungeon.player,AbstractDungeon.player.blights.size(),true);
    }
}
