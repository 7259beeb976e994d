/*
 * Declares a blight with its own image, its localized name and description, and a counter starting
 * at 1. It overrides no hooks, so it does nothing on equip, in combat or on update.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.BlightStrings;

import valteZo.aberration.Aberration;

public class RiskAndReward extends AbstractBlight {

    public static final String ID = Aberration.makeID("RiskAndReward");
    public static final String NAME;
    public static final String DESCRIPTION;

    public static Texture IMG;

    static {
        IMG = new Texture(Aberration.getResourcePath("blights/deckOfHealth.png"));
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public RiskAndReward() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        // The base constructor loads a default image; both that image and its outline are disposed
        // and replaced by the shared static texture, which also serves as the outline.
        this.img.dispose();
        this.outlineImg.dispose();
        this.img = IMG;
        this.outlineImg = this.img;
        increment=0;
        counter=1;
    }

}
