package valteZo.aberration.blights;

import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.BlightStrings;

import valteZo.aberration.Aberration;

// TODO: Speed-run mode, save and load, menus, hidden relics and combat patches
public class SLinBattle extends AbstractBlight {
    public static final String ID = Aberration.makeID(SLinBattle.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;

    static {
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public SLinBattle() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
    }
}
