/*
 * Offers one trade per battle: right-clicking the blight during the player's first turn costs 5 HP
 * and gives 40 gold. activated opens the window at battle start. The window closes when the first
 * turn ends, when a second turn starts, or when the trade is taken. update checks the flag
 * whenever a right-click lands on the hovered blight.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.input.InputHelper;
import com.megacrit.cardcrawl.localization.BlightStrings;
import com.megacrit.cardcrawl.rooms.AbstractRoom;

import valteZo.aberration.Aberration;

public class IVBag extends AbstractBlight {
    public static final String ID = Aberration.makeID(IVBag.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;
    public static Texture IMG;

    static {
        IMG = new Texture(Aberration.getResourcePath("blights/IVBag.png"));

        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    /**
     * Whether the trade window is open in the current battle.
     */
    private boolean activated = false;
    /**
     * Counts turn starts within the current battle and is reset at battle start.
     */
    private int turnCounter = 0;

    public IVBag() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        img.dispose();
        outlineImg.dispose();
        img = IMG;
        outlineImg = img;
        this.increment = 0;
    }

    @Override
    public void atBattleStart() {
        turnCounter = 0;
        activated = true;
    }

    @Override
    public void atTurnStart() {
        turnCounter++;
        // The first turn start takes the count to 1 and keeps the window open; the second takes it
        // to 2 and shuts it.
        if (turnCounter > 1) {
            activated = false;
        }
    }

    @Override
    public void onPlayerEndTurn() {
        // Ending the first turn closes the window without waiting for the next turn start.
        activated = false;
    }

    @Override
    public void update() {
        super.update();
        if (hb.hovered && InputHelper.justClickedRight) {
            // Cleared before paying out, so one battle gives at most one trade: 5 HP_LOSS for 40
            // gold. A fight won before the first turn ends leaves it set, so the fight must be on.
            if (activated && AbstractDungeon.getCurrRoom().phase == AbstractRoom.RoomPhase.COMBAT) {
                activated = false;
                AbstractDungeon.player.damage(new DamageInfo(AbstractDungeon.player, 5, DamageInfo.DamageType.HP_LOSS));
                AbstractDungeon.player.gainGold(40);
            }
        }
    }
}
