package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;

import valteZo.aberration.Aberration;

// TODO: Relics, option and god cards, the event fight, Megavulin and the Lagavulin character
public class Cotton extends CustomRelic {
    public static final String ID = Aberration.makeID(Cotton.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/cotton.png"));
    public static final Texture IMG_OUTLINE = new Texture(Aberration.getResourcePath("relics/cotton_outline.png"));

    public Cotton() {
        super(ID, IMG, IMG_OUTLINE, RelicTier.COMMON, LandingSound.FLAT);
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }
}
