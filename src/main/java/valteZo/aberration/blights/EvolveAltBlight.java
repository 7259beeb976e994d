/*
 * Lowers the player's hand size by one when equipped. In exchange, during combat it polls
 * LagavulinCharacter.gainDebuffCount every frame and queues a one-card draw whenever the value
 * differs from the previous frame. onVictory clears the remembered value so each combat starts
 * from a fresh baseline.
 */
package valteZo.aberration.blights;

import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.BlightStrings;
import com.megacrit.cardcrawl.rooms.AbstractRoom;

import valteZo.aberration.Aberration;
import valteZo.aberration.characters.LagavulinCharacter;

public class EvolveAltBlight extends AbstractBlight {
    public static final String ID = Aberration.makeID(EvolveAltBlight.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;

    static {
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    /**
     * -1 means no baseline yet: the first combat frame only records the count and draws nothing.
     */
    private int previousDebuffCount = -1;

    public EvolveAltBlight() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        this.increment = 0;
    }

    @Override
    public void onEquip() {
        // Decremented once per equip, and nothing in this class restores it.
        AbstractDungeon.player.masterHandSize--;
    }

    @Override
    public void update() {
        super.update();
        if (AbstractDungeon.player != null && AbstractDungeon.getCurrMapNode() != null && AbstractDungeon.getCurrRoom() != null) {
            if (AbstractDungeon.getCurrRoom().phase == AbstractRoom.RoomPhase.COMBAT) {
                if (previousDebuffCount >= 0) {
                    // Any change, up or down, queues exactly one draw for that frame whatever its
                    // size: going from 2 to 4 within one frame still draws just 1.
                    if (LagavulinCharacter.gainDebuffCount != previousDebuffCount) {
                        this.flash();
                        AbstractDungeon.actionManager.addToBottom(new DrawCardAction(1));
                    }
                }
                // Recorded only during combat, so changes outside combat are not compared frame by
                // frame.
                previousDebuffCount = LagavulinCharacter.gainDebuffCount;
            }
        }
    }

    @Override
    public void onVictory() {
        // Without this reset, the next combat's first frame would compare against the last value
        // seen in this fight and could draw right away.
        previousDebuffCount = -1;
    }
}
