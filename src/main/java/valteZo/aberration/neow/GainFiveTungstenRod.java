/*
 * Trades half of max health for five Tungsten Rod relics; the description formats the same halved
 * amount that activate removes.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.relics.TungstenRod;

public class GainFiveTungstenRod extends AberrationReward {

    @Override
    public String getDescription() {
        return String.format(uiStrings.EXTRA_TEXT[2],AbstractDungeon.player.maxHealth/2);
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[1];
    }

    @Override
    public void activate() {
        // Integer division rounds down, so 75 max health loses 37.
        AbstractDungeon.player.decreaseMaxHealth(AbstractDungeon.player.maxHealth/2);
        for (int i = 0; i < 5; i++) {
            new TungstenRod().instantObtain();
        }
    }
}
