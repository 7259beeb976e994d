/*
 * Reward option that grants a FlowStateBlight, described with EXTRA_TEXT entry 15 and announced
 * with TEXT entry 6.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.FlowStateBlight;

public class FlowState extends AberrationReward{
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[15];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[6];
    }

    @Override
    public void activate() {
        // The blight goes into the slot after the last held blight, with its equip hook called.
        new FlowStateBlight().instantObtain(AbstractDungeon.player,AbstractDungeon.player.blights.size(),true);
    }

}
