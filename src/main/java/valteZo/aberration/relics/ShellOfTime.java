/*
 * Uncommon relic with both an image and an outline texture. It defines no hooks here, only
 * returning its first description string, so this class by itself changes nothing in play.
 */
package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;

import valteZo.aberration.Aberration;

public class ShellOfTime extends CustomRelic {
    public static final String ID = Aberration.makeID(ShellOfTime.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/shellOfTime.png"));
    public static final Texture IMG_OUTLINE = new Texture(Aberration.getResourcePath("relics/shellOfTime_outline.png"));

    public ShellOfTime() {
        super(ID, IMG, IMG_OUTLINE, RelicTier.UNCOMMON, LandingSound.SOLID);
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }


}
