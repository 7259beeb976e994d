/*
 * Reward option that grants a SpendingPowerBlight after the player's current blights, described by
 * EXTRA_TEXT entry 33 and announced with TEXT entry 22.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.SpendingPowerBlight;

public class SpendingPower extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[33];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[22];
    }

    @Override
    public void activate() {
        new SpendingPowerBlight().instantObtain(AbstractDungeon.player,AbstractDungeon.player.blights.size(),true);
    }
}
