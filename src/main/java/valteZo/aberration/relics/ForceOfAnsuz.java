package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;

import valteZo.aberration.Aberration;

// TODO: Relics, option and god cards, the event fight, Megavulin and the Lagavulin character
public class ForceOfAnsuz extends CustomRelic {
    public static final String ID = Aberration.makeID(ForceOfAnsuz.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/forceOfAnsuz.png"));

    public ForceOfAnsuz() {
        super(ID, IMG, RelicTier.SPECIAL, LandingSound.MAGICAL);
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }
}
