/*
 * Grants a BlessingOfTheWisp blight; the description quotes half of max health, rounded down.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.BlessingOfTheWisp;

public class RegenReward extends AberrationReward{
    @Override
    public String getDescription() {
        // Takes the floor of a float half and then casts it, so 81 max health shows 40.
        return String.format(uiStrings.EXTRA_TEXT[21],(int)Math.floor(AbstractDungeon.player.maxHealth/2.0f));
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[13];
    }

    @Override
    public void activate() {
        new BlessingOfTheWisp().instantObtain(AbstractDungeon.player,AbstractDungeon.player.blights.size(),true);
    }
}
