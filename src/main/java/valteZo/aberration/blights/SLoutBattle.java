/*
 * Defines a plain counting blight that loads its own image and starts its counter at one, with no
 * hooks that change the game.
 */
package valteZo.aberration.blights;

import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.BlightStrings;

import valteZo.aberration.Aberration;
import valteZo.aberration.utils.BlightImageLoader;

/**
 * Shows how often a save made outside a fight was reloaded under the LimitedSL blessing. Such a
 * reload replays nothing, so it costs nothing; a second copy only raises the counter.
 */
public class SLoutBattle extends AbstractBlight {
    public static final String ID = Aberration.makeID(SLoutBattle.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;

    static {
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public SLoutBattle() {
        // The base constructor loads the placeholder image before the loader applies this blight's
        // own texture.
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        BlightImageLoader.loadImage(this, "slOutBattle.png");
        // Starts at one, so a fresh copy already shows one counted reload.
        counter = 1;
    }
}
