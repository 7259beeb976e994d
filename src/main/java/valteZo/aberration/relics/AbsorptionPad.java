package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;

import valteZo.aberration.Aberration;

// TODO: Relics, option and god cards, the event fight, Megavulin and the Lagavulin character
public class AbsorptionPad extends CustomRelic {
    public static final String ID = Aberration.makeID(AbsorptionPad.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/absorptionPad.png"));
    public static final Texture IMG_OUTLINE = new Texture(Aberration.getResourcePath("relics/absorptionPad_outline.png"));

    public AbsorptionPad() {
        super(ID, IMG, IMG_OUTLINE, RelicTier.UNCOMMON, LandingSound.FLAT);
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }
}
