/*
 * Common starting reward that trades all current gold for the IVBag blight.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.IVBag;

public class BloodForGold extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[8];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[1];
    }

    @Override
    public void activate() {
        // Loses exactly the gold held, leaving zero; a player with no gold loses nothing.
        AbstractDungeon.player.loseGold(AbstractDungeon.player.gold);
        new IVBag().instantObtain(AbstractDungeon.player, AbstractDungeon.player.blights.size(), true);
    }
}
