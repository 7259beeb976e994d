/*
 * A special relic that frees the opening hand of each combat through YugSaron.freeHandAction. A
 * flag carries the effect from battle start to the first turn start after drawing.
 */
package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;

import valteZo.aberration.Aberration;
import valteZo.aberration.cards.YugSaron;

/**
 * Twin of the Yug-Saron card: on the first turn of each combat, the opening hand costs 0.
 */
public class ForceOfYugSaron extends CustomRelic {
    public static final String ID = Aberration.makeID(ForceOfYugSaron.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/forceOfYugSaron.png"));
    /**
     * Starts false, so a turn start before any combat begins does nothing.
     */
    private boolean firstTurn = false;

    public ForceOfYugSaron() {
        super(ID, IMG, RelicTier.SPECIAL, LandingSound.MAGICAL);
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }

    @Override
    public void atBattleStart() {
        // The hand is drawn after battle start, so the effect waits for the first post-draw.
        firstTurn = true;
    }

    @Override
    public void atTurnStartPostDraw() {
        if (firstTurn) {
            // Cleared before the action is queued, so later turns in the same combat never trigger
            // it.
            firstTurn = false;
            flash();
            addToBot(YugSaron.freeHandAction());
        }
    }
}
