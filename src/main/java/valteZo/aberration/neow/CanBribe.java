/*
 * Common starting reward that takes all current gold and grants the Bribe blight.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.Bribe;

public class CanBribe extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[6];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[4];
    }

    @Override
    public void activate(){
        // Gold drops to zero before the blight is added.
        AbstractDungeon.player.loseGold(AbstractDungeon.player.gold);
        new Bribe().instantObtain(AbstractDungeon.player, AbstractDungeon.player.blights.size(), true);
    }
}
