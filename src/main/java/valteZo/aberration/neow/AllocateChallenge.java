/*
 * Common starting reward that grants AllocateChallengeBlight, described by EXTRA_TEXT 20 and TEXT
 * 12.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.AllocateChallengeBlight;

public class AllocateChallenge extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[20];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[12];
    }

    @Override
    public void activate() {
        // Passing the current blight count as the slot places it after every blight already held.
        new AllocateChallengeBlight().instantObtain(AbstractDungeon.player, AbstractDungeon.player.blights.size(), true);
    }
}
