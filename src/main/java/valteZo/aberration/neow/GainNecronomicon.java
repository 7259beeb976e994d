/*
 * Trades half of max health, rounded down, for a Necronomicon relic, and quotes that amount in its
 * description.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.relics.Necronomicon;

public class GainNecronomicon extends AberrationReward {
    @Override
    public String getDescription() {
        return String.format(uiStrings.EXTRA_TEXT[1],AbstractDungeon.player.maxHealth/2);
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[1];
    }

    @Override
    public void activate() {
        AbstractDungeon.player.decreaseMaxHealth(AbstractDungeon.player.maxHealth/2);
        new Necronomicon().instantObtain();
        // Empties the whole global effect list right after obtaining, so every effect pending at
        // that moment is discarded.
        AbstractDungeon.effectList.clear();
    }
}
