/*
 * Reward option that grants a PathToVictory blight after any blights already held, described by
 * EXTRA_TEXT entry 31 and announced with TEXT entry 20.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.PathToVictory;

public class JustRelax extends  AberrationReward{
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[31];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[20];
    }

    @Override
    public void activate() {
        new PathToVictory().instantObtain(AbstractDungeon.player,AbstractDungeon.player.blights.size(),true);
    }
}
