/*
 * Special relic with no hooks of its own. It only sets counter to 0 when built and returns its
 * first description string.
 */
package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;

import valteZo.aberration.Aberration;

public class HiddenAberration3 extends CustomRelic {
    public static final String ID = Aberration.makeID(HiddenAberration3.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/HiddenAberration3.png"));

    public HiddenAberration3() {
        super(ID, IMG, RelicTier.SPECIAL, LandingSound.FLAT);
        counter = 0;
    }

    @Override
    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }
}
