/*
 * Turns the player's healing down and gold gains up. The hook callers pass in an amount and use
 * the value returned. The constructor swaps the image the superclass loaded for one texture that
 * is shared by every instance.
 */
package valteZo.aberration.blights;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.localization.BlightStrings;

import valteZo.aberration.Aberration;
import valteZo.aberration.interfaces.OnGainGoldHook;
import valteZo.aberration.interfaces.OnHealHook;

public class WealthOfHealthBlight extends AbstractBlight implements OnHealHook, OnGainGoldHook {
    public static final String ID = Aberration.makeID("WealthOfHealthBlight");
    public static final String NAME;
    public static final String DESCRIPTION;
    /**
     * Loaded once when the class loads, and used as both the image and the outline of every
     * instance.
     */
    public static Texture IMG = ImageMaster.loadImage("images/relics/goldTooth.png");

    static {
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    public WealthOfHealthBlight() {
        super(ID, NAME, DESCRIPTION,"durian.png", true);
        // The superclass loads textures from the name passed to it, so they are disposed before
        // the shared texture replaces them.
        img.dispose();
        outlineImg.dispose();
        img = IMG;
        outlineImg = img;
        increment = 0;
    }

    @Override
    public int onHeal(AbstractCreature target, int healAmount) {
        if (target instanceof AbstractPlayer) {
            this.flash();
            // Heal 10 gives ceil(7.5) = 8, and heal 1 gives ceil(0.75) = 1, so a positive heal
            // never drops to zero.
            return (int) Math.ceil(healAmount * 0.75f);
        }
        return healAmount;
    }

    @Override
    public int onGainGold(int goldAmount) {
        this.flash();
        // Gold 15 gives ceil(15 × 1.3f) = 20, and any positive gain rises by at least one.
        return (int) Math.ceil(goldAmount * 1.3f);
    }
}
