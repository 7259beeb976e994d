/*
 * Common starting reward with no cost that grants BetterEliteAndBossCardReward after the blights
 * already held; text is EXTRA_TEXT 3 with the shared TEXT 1 speech.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.BetterEliteAndBossCardReward;

public class CustomCardReward extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[3];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[1];
    }

    @Override
    public void activate() {
        new BetterEliteAndBossCardReward().instantObtain(AbstractDungeon.player, AbstractDungeon.player.blights.size(), true);
    }
}
