/*
 * Draws a custom energy orb as one fixed picture that never changes. The texture is loaded on
 * first construction and shared by all instances, and each frame renderOrb draws it at the panel
 * position.
 */
package valteZo.aberration.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.ui.panels.energyorb.EnergyOrbInterface;

import valteZo.aberration.Aberration;

public class EnergyOrbLagavulin implements EnergyOrbInterface {
    /**
     * Static, so it is loaded at most once, however many orbs are built.
     */
    private static Texture bg;

    public EnergyOrbLagavulin() {
        if (bg == null) {
            bg = new Texture(Aberration.getResourcePath("char/orb/1.png"));
        }
    }

    /**
     * The enabled flag is ignored, so the orb looks the same with or without energy.
     */
    public void renderOrb(SpriteBatch sb, boolean enabled, float current_x, float current_y) {
        sb.setColor(Color.WHITE);
        // The origin 128,128 is the centre of the 256x256 region, so the 0.75 scale and the -3
        // degree tilt pivot on that centre.
        sb.draw(bg, current_x - 121.0F, current_y - 109.0F, 128.0F, 128.0F, 256.0F, 256.0F, 0.75F * Settings.scale, 0.75F * Settings.scale, -3.0F, 0, 0, 256, 256, false, false);
    }

    /**
     * Empty: the energy count has no effect on the picture.
     */
    public void updateOrb(int energyCount) {

    }
}
