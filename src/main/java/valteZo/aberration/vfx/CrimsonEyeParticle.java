package valteZo.aberration.vfx;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

// TODO: Relics, option and god cards, the event fight, Megavulin and the Lagavulin character
public class CrimsonEyeParticle extends AbstractGameEffect {
    public CrimsonEyeParticle(float x, float y) {
    }

    public void update() {
        isDone = true;
    }

    public void render(SpriteBatch sb) {
    }

    public void dispose() {
    }
}
