/*
 * Grants Face of the Cleric, Singing Bowl and Prayer Wheel, queues an effect that shows a Feed
 * card and adds it to the deck, then grants a MaxHealthBlight.
 */
package valteZo.aberration.neow;

import com.badlogic.gdx.Gdx;
import com.megacrit.cardcrawl.cards.red.Feed;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.relics.FaceOfCleric;
import com.megacrit.cardcrawl.relics.PrayerWheel;
import com.megacrit.cardcrawl.relics.SingingBowl;
import com.megacrit.cardcrawl.vfx.cardManip.ShowCardAndObtainEffect;

import valteZo.aberration.blights.MaxHealthBlight;

public class MaxHealth extends AberrationReward {

    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[37];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[19];
    }

    @Override
    public void activate() {
        new FaceOfCleric().instantObtain();
        new SingingBowl().instantObtain();
        new PrayerWheel().instantObtain();
        // The card is centred at half the window width and height, and it joins the deck through
        // this effect rather than being added directly.
        AbstractDungeon.effectList.add(
                new ShowCardAndObtainEffect(
                    new Feed(),
                    Gdx.graphics.getWidth() / 2.0F,
                    Gdx.graphics.getHeight() / 2.0F));
        // The blight is appended after any already held.
        new MaxHealthBlight().instantObtain(AbstractDungeon.player,AbstractDungeon.player.blights.size(),true);
    }
}
