/*
 * Defines a blight whose name and description come from the language pack under its made ID, and
 * which replaces the base class's placeholder image with its own.
 */
package valteZo.aberration.blights;

import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.BlightStrings;

import valteZo.aberration.Aberration;
import valteZo.aberration.utils.BlightImageLoader;

public class HaveAHeartBlight extends AbstractBlight {
    public static final String ID = Aberration.makeID(HaveAHeartBlight.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;

    static {
        // Runs once when the class loads, so the language pack must be loaded before this class is
        // first touched.
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public HaveAHeartBlight() {
        // The placeholder image name only satisfies the base constructor and is thrown away just
        // below.
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        // The default images are freed; the loader hands every instance one cached texture.
        img.dispose();
        outlineImg.dispose();
        BlightImageLoader.loadImage(this, "haveAHeart.png");
        this.increment = 0;
    }
}
