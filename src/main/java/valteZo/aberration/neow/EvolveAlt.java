/*
 * Reward option that grants an EvolveAltBlight when activated; its texts are fixed indices of the
 * inherited uiStrings.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.EvolveAltBlight;

public class EvolveAlt extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[30];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[1];
    }

    @Override
    public void activate() {
        // The slot blights.size() appends the blight after any already held, and true asks for its
        // equip hook to run.
        new EvolveAltBlight().instantObtain(AbstractDungeon.player,AbstractDungeon.player.blights.size(),true);
    }
}
