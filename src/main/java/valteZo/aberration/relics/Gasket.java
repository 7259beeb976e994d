package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;

import valteZo.aberration.Aberration;

// TODO: Relics, option and god cards, the event fight, Megavulin and the Lagavulin character
public class Gasket extends CustomRelic {
    public static final String ID = Aberration.makeID(Gasket.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/gasket.png"));
    public static final Texture IMG_OUTLINE = new Texture(Aberration.getResourcePath("relics/gasket_outline.png"));

    public Gasket() {
        super(ID, IMG, IMG_OUTLINE, RelicTier.UNCOMMON, LandingSound.CLINK);
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }
}
