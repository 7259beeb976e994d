/*
 * Ironclad class reward, listed in AberrationReward, that grants BurningPactAltBlight after the
 * blights already held, at no other cost.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.BurningPactAltBlight;

public class BurningPactAlt extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[17];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[1];
    }

    @Override
    public void activate(){
        new BurningPactAltBlight().instantObtain(AbstractDungeon.player, AbstractDungeon.player.blights.size(), true);
    }
}
