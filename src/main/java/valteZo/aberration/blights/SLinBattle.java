/*
 * Defines a counting blight whose counter is filled from the "slTimes" save entry when that entry
 * exists. On every room entry it ends the run once the counter passes LIMIT. setCounter and
 * onEnterRoom share only the counter field: the first writes it on load, and the second reads it.
 */
package valteZo.aberration.blights;

import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.BlightStrings;
import com.megacrit.cardcrawl.rooms.AbstractRoom;
import com.megacrit.cardcrawl.screens.DeathScreen;

import valteZo.aberration.Aberration;
import valteZo.aberration.interfaces.EnterRoomHook;
import valteZo.aberration.utils.BlightImageLoader;

/**
 * Shows how often a save made during a fight was reloaded under the LimitedSL blessing
 * (SaveLoadCheck grants it). Past LIMIT reloads, entering the reloaded room ends the run.
 */
public class SLinBattle extends AbstractBlight implements EnterRoomHook {
    public static final String ID = Aberration.makeID(SLinBattle.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;
    /**
     * The check is strictly greater, so with LIMIT 3 a counter of 3 passes and a counter of 4 ends
     * the run.
     */
    public static final int LIMIT = 3;

    static {
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public SLinBattle() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        BlightImageLoader.loadImage(this, "slInBattle.png");
        increment = 0;
        // Starts at zero, and setCounter may replace it from the save entry.
        counter = 0;
    }

    /**
     * The run save rolls back with every reload, so the count kept in "slTimes" wins over the
     * saved counter, as in SpeedRunMode.
     */
    @Override
    public void setCounter(int counter) {
        // Without an "slTimes" entry the passed value is kept, so the saved counter is used
        // unchanged.
        super.setCounter(Aberration.saves.has("slTimes") ? Aberration.saves.getInt("slTimes") : counter);
    }

    @Override
    public void onEnterRoom(AbstractRoom room) {
        // A reload rebuilds its room after the save fields are loaded, so this is where it can end
        // the run.
        if (counter > LIMIT && !AbstractDungeon.player.isDead) {
            flash();
            AbstractDungeon.player.isDead = true;
            // Built from the room being entered, so the death screen shows that room's monsters.
            AbstractDungeon.deathScreen = new DeathScreen(room.monsters);
        }
    }
}
