/*
 * Common starting reward with no cost that grants the PortableAwaken blight, placed after the
 * blights already held; text comes from EXTRA_TEXT 7 and TEXT 8.
 */
package valteZo.aberration.neow;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.blights.PortableAwaken;

public class Awakened extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[7];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[8];
    }

    @Override
    public void activate() {
        new PortableAwaken().instantObtain(AbstractDungeon.player, AbstractDungeon.player.blights.size(), true);
    }
}
