package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;

import valteZo.aberration.Aberration;

// TODO: Relics, option and god cards, the event fight, Megavulin and the Lagavulin character
public class TinyShell extends CustomRelic {
    public static final String ID = Aberration.makeID(TinyShell.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/tinyShell.png"));
    public static final Texture IMG_OUTLINE = new Texture(Aberration.getResourcePath("relics/tinyShell_outline.png"));

    public TinyShell() {
        super(ID, IMG, IMG_OUTLINE, RelicTier.STARTER, LandingSound.SOLID);
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }
}
