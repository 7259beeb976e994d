/*
 * Reward option that grants a DeckOfHealth blight; its description uses EXTRA_TEXT entry 5 and its
 * selection speech uses TEXT entry 3.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.DeckOfHealth;

public class FixedMaxHealth extends AberrationReward{
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[5];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[3];
    }

    @Override
    public void activate() {
        // Appended at the end of the player's blight list.
        new DeckOfHealth().instantObtain(AbstractDungeon.player,AbstractDungeon.player.blights.size(),true);
    }

}
