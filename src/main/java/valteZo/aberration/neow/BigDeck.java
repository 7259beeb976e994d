/*
 * Common starting reward that grants the Prayer Wheel and Ceramic Fish relics plus BigDeckBlight.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.relics.CeramicFish;
import com.megacrit.cardcrawl.relics.PrayerWheel;

import valteZo.aberration.blights.BigDeckBlight;

public class BigDeck extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[25];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[17];
    }

    @Override
    public void activate() {
        (new PrayerWheel()).instantObtain();
        (new CeramicFish()).instantObtain();
        // Removes both relics from the pools they are drawn from, so neither can be offered again
        // this run.
        AbstractDungeon.rareRelicPool.remove("Prayer Wheel");
        AbstractDungeon.commonRelicPool.remove("CeramicFish");
        new BigDeckBlight().instantObtain(AbstractDungeon.player, AbstractDungeon.player.blights.size(), true);
    }
}
