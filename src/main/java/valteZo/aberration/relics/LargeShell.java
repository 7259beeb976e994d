package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;

import valteZo.aberration.Aberration;

// TODO: Relics, option and god cards, the event fight, Megavulin and the Lagavulin character
public class LargeShell extends CustomRelic {
    public static final String ID = Aberration.makeID(LargeShell.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/largeShell.png"));
    public static final Texture IMG_OUTLINE = new Texture(Aberration.getResourcePath("relics/largeShell_outline.png"));

    public LargeShell() {
        super(ID, IMG, IMG_OUTLINE, RelicTier.BOSS, LandingSound.SOLID);
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }
}
