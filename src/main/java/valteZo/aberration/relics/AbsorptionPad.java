/*
 * An uncommon relic that turns each HP loss the player takes during combat into 3 Block. It reacts
 * to the HP-lost hook and queues its actions on top so they resolve right away.
 */
package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.actions.common.RelicAboveCreatureAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.rooms.AbstractRoom;

import valteZo.aberration.Aberration;

/**
 * Soaks up each HP loss in combat as a little Block.
 */
public class AbsorptionPad extends CustomRelic {
    public static final String ID = Aberration.makeID(AbsorptionPad.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/absorptionPad.png"));
    public static final Texture IMG_OUTLINE = new Texture(Aberration.getResourcePath("relics/absorptionPad_outline.png"));
    private static final int BLOCK = 3;

    public AbsorptionPad() {
        super(ID, IMG, IMG_OUTLINE, RelicTier.UNCOMMON, LandingSound.FLAT);
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }

    @Override
    public void wasHPLost(int damageAmount) {
        // Zero losses and losses outside the COMBAT room phase, such as at events, do nothing.
        if (damageAmount > 0 && AbstractDungeon.getCurrRoom().phase == AbstractRoom.RoomPhase.COMBAT) {
            flash();
            AbstractPlayer p = AbstractDungeon.player;
            // Both are added to the top, so the relic display queued second runs first and the
            // Block follows; three separate losses give 9 Block.
            addToTop(new GainBlockAction(p, p, BLOCK));
            addToTop(new RelicAboveCreatureAction(p, this));
        }
    }
}
