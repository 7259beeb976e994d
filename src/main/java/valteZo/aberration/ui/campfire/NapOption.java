/*
 * Campfire option that raises the player's Max HP by 5 when chosen and marks the rest site's phase
 * complete. Its label, description and icon come from the mod's strings and resources.
 */
package valteZo.aberration.ui.campfire;

import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.localization.UIStrings;
import com.megacrit.cardcrawl.rooms.AbstractRoom;
import com.megacrit.cardcrawl.ui.campfire.AbstractCampfireOption;

import valteZo.aberration.Aberration;

/**
 * GoldenPillow's campfire option: a nap that raises Max HP instead of healing.
 */
public class NapOption extends AbstractCampfireOption {
    public static final String ID = Aberration.makeID(NapOption.class.getSimpleName());
    private static final UIStrings uiStrings = CardCrawlGame.languagePack.getUIString(ID);
    private static final int MAX_HP = 5;

    public NapOption() {
        this.label = uiStrings.TEXT[0];
        this.description = uiStrings.TEXT[1];
        // The icon texture is loaded again for every option created.
        this.img = ImageMaster.loadImage(Aberration.getResourcePath("ui/campfire/nap.png"));
    }

    public void useOption() {
        // MAX_HP is added to maximum health, so for example 70 becomes 75.
        AbstractDungeon.player.increaseMaxHp(MAX_HP, true);
        // One campfire action per visit: the rest site is done.
        AbstractDungeon.getCurrRoom().phase = AbstractRoom.RoomPhase.COMPLETE;
    }
}
