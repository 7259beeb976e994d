/*
 * Grants a RewindBlight; the description quotes a quarter of max health.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.RewindBlight;

public class RewindReward extends AberrationReward {
    @Override
    public String getDescription() {
        // The int cast truncates, so 70 * 0.25 = 17.5 shows as 17.
        return String.format(uiStrings.EXTRA_TEXT[4],(int)(AbstractDungeon.player.maxHealth*.25f));
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[2];
    }

    @Override
    public void activate() {
        new RewindBlight().instantObtain(AbstractDungeon.player,AbstractDungeon.player.blights.size(),true);
    }
}
