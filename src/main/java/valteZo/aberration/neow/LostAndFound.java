package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.LostAndFoundBlight;

public class LostAndFound extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[16];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[9];
    }

    @Override
    public void activate() {
        // The current blight count is used as the slot index, so this blight lands after existing
        // ones.
        new LostAndFoundBlight().instantObtain(AbstractDungeon.player,AbstractDungeon.player.blights.size(),true);
    }
}
