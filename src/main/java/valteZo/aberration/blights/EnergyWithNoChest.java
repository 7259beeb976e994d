/*
 * Raises the player's max energy by two when equipped. It uses a base-game relic image in place of
 * the default blight texture, with the same swap the constructor performs in the other blights.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.localization.BlightStrings;

import valteZo.aberration.Aberration;

public class EnergyWithNoChest extends AbstractBlight {
    public static final String ID = Aberration.makeID(EnergyWithNoChest.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;

    static {
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public static Texture IMG = ImageMaster.loadImage("images/relics/bluePill.png");

    public EnergyWithNoChest() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        img.dispose();
        outlineImg.dispose();
        this.img = IMG;
        this.outlineImg = this.img;
        this.increment = 0;
    }

    @Override
    public void onEquip() {
        // Adds 2 once per onEquip call, and nothing in this class takes it back.
        AbstractDungeon.player.energy.energyMaster += 2;
    }
}
