/*
 * Defect class reward, listed in AberrationReward, that grants the Focus blight after the blights
 * already held, at no cost.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.Focus;

public class DefectReward extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[12];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[1];
    }

    @Override
    public void activate(){
        new Focus().instantObtain(AbstractDungeon.player, AbstractDungeon.player.blights.size(), true);
    }
}
