/*
 * A Neow reward whose description and selection speech come from the inherited uiStrings tables;
 * choosing it gives the player a new WithDivineHelpBlight at the index just past their current
 * blights.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.WithDivineHelpBlight;

// 神助
public class WithDivineHelp extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[32];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[21];
    }

    @Override
    public void activate() {
        new WithDivineHelpBlight().instantObtain(AbstractDungeon.player, AbstractDungeon.player.blights.size(), true);
    }
}
