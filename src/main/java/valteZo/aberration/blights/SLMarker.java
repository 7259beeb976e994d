/*
 * Declares a blight with its localized name, the first description line and the void image, and no
 * behaviour of its own.
 */
package valteZo.aberration.blights;

import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.BlightStrings;

import valteZo.aberration.Aberration;

public class SLMarker extends AbstractBlight {

    public static final String ID = Aberration.makeID("SLMarker");
    public static final String NAME;
    /**
     * Keeps the whole description array, though only entry 0 is used here.
     */
    public static final String[] DESCRIPTION;

    static {
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION;
    }

    public SLMarker() {
        super(ID, NAME, DESCRIPTION[0], "void.png", true);
        increment=0;
    }

}
