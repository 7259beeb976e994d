/*
 * Defines a shop-tier relic with a fixed description. It has no hooks of its own; its effect comes
 * from Utils.getDipAmount, which checks for its ID and returns 5 instead of 3 while the player
 * holds it.
 */
package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.relics.AbstractRelic;

import valteZo.aberration.Aberration;

public class StrongFalcula extends CustomRelic {

    public static final String ID = Aberration.makeID("StrongFalcula");
    /**
     * Both textures are created when the class first loads, so that must happen once graphics are
     * ready.
     */
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/strongFalcula.png"));
    public static final Texture IMG_OUTLINE = new Texture(Aberration.getResourcePath("relics/strongFalcula_outline.png"));

    public StrongFalcula() {
        super(ID, IMG, IMG_OUTLINE, AbstractRelic.RelicTier.SHOP, AbstractRelic.LandingSound.CLINK);
    }

    @Override
    public String getUpdatedDescription() {
        // Always the first description string, since nothing here changes with game state.
        return DESCRIPTIONS[0];
    }

}
