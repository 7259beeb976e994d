/*
 * Grants a SpeedRunMode blight; the description quotes a number chosen by the player's class.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.SpeedRunMode;

public class SpeedRun extends AberrationReward {
    @Override
    public String getDescription() {
        int time;
        // Yields 35 for Ironclad and 40 for Silent or Defect. Every other class, Watcher included,
        // falls to the default of 30.
        switch (AbstractDungeon.player.chosenClass) {
            case IRONCLAD:
                time = 35;
                break;
            case THE_SILENT:
            case DEFECT:
                time = 40;
                break;
            default:
                time = 30;
        }
        return String.format(uiStrings.EXTRA_TEXT[24],time);
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[16];
    }

    @Override
    public void activate() {
        new SpeedRunMode().instantObtain(AbstractDungeon.player,AbstractDungeon.player.blights.size(),true);
    }
}
