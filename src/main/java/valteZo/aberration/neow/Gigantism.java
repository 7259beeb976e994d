/*
 * Reward option that grants a GigantismBlight after the player's current blights; its texts are
 * EXTRA_TEXT entry 29 and TEXT entry 1.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.GigantismBlight;

public class Gigantism extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[29];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[1];
    }

    @Override
    public void activate() {
        new GigantismBlight().instantObtain(AbstractDungeon.player,AbstractDungeon.player.blights.size(),true);
    }
}
