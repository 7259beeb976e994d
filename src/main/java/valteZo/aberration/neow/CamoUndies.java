/*
 * Common starting reward with no cost that grants the CamoKid blight after the blights already
 * held; text is EXTRA_TEXT 22 and TEXT 14.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.CamoKid;

public class CamoUndies extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[22];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[14];
    }

    @Override
    public void activate() {
        new CamoKid().instantObtain(AbstractDungeon.player, AbstractDungeon.player.blights.size(), true);
    }
}
