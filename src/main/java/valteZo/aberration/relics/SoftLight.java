package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;

import valteZo.aberration.Aberration;

// TODO: Relics, option and god cards, the event fight, Megavulin and the Lagavulin character
public class SoftLight extends CustomRelic {
    public static final String ID = Aberration.makeID(SoftLight.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/softLight.png"));
    public static final Texture IMG_OUTLINE = new Texture(Aberration.getResourcePath("relics/softLight_outline.png"));

    public SoftLight() {
        super(ID, IMG, IMG_OUTLINE, RelicTier.RARE, LandingSound.MAGICAL);
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }
}
