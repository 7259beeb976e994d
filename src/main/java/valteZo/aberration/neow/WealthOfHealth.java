/*
 * Reward option that grants a WealthOfHealthBlight, appended after any blights already held,
 * described by EXTRA_TEXT entry 19 and announced with TEXT entry 11.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.WealthOfHealthBlight;

public class WealthOfHealth extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[19];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[11];
    }

    @Override
    public void activate() {
        new WealthOfHealthBlight().instantObtain(AbstractDungeon.player,AbstractDungeon.player.blights.size(),true);
    }
}
