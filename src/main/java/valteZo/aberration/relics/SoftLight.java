/*
 * Hooks the creation of temporary cards and upgrades each one as it is made, flashing only when an
 * upgrade actually happens.
 */
package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;

import valteZo.aberration.Aberration;
import valteZo.aberration.interfaces.MakeTempCardHook;

/**
 * Every card made during combat comes upgraded. The hook sees the card before it enters its pile,
 * so the upgrade stays on that very card.
 */
public class SoftLight extends CustomRelic implements MakeTempCardHook {
    public static final String ID = Aberration.makeID(SoftLight.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/softLight.png"));
    public static final Texture IMG_OUTLINE = new Texture(Aberration.getResourcePath("relics/softLight_outline.png"));

    public SoftLight() {
        super(ID, IMG, IMG_OUTLINE, RelicTier.RARE, LandingSound.MAGICAL);
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }

    @Override
    public void onMakeTempCard(AbstractCard card, CardGroup.CardGroupType to) {
        // Cards that report they cannot be upgraded pass through unchanged, and the relic stays
        // dark for them. The upgrade changes the passed card object itself.
        if (card.canUpgrade()) {
            flash();
            card.upgrade();
        }
    }
}
