package valteZo.aberration.blights;

import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.BlightStrings;

import valteZo.aberration.Aberration;

// TODO: Neow blessings and blights
public class Refactor extends AbstractBlight {
    public static final String ID = Aberration.makeID(Refactor.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;

    static {
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public Refactor() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
    }
}
