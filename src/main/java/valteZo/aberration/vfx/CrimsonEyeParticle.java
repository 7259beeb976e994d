/*
 * A short-lived effect that moves a red sprite away from its spawn point at a random sideways and
 * upward speed. Its alpha fades linearly to zero over 0.8 seconds, and then it marks itself done.
 * Every particle shares the texture through a static field.
 */
package valteZo.aberration.vfx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

import valteZo.aberration.Aberration;

/**
 * A red ember that leaves Megavulin's eye, drifts up and fades out over its duration.
 */
public class CrimsonEyeParticle extends AbstractGameEffect {
    /**
     * Shared by all instances and never disposed here, since dispose is empty.
     */
    private static Texture img;
    private static final float DURATION = 0.8F;
    private float x;
    private float y;
    private final float vX;
    private final float vY;

    public CrimsonEyeParticle(float x, float y) {
        // Loaded on first use, so a run without Megavulin never loads it.
        if (img == null) {
            img = new Texture(Aberration.getResourcePath("vfx/crimsonEye.png"));
        }
        this.x = x;
        this.y = y;
        // Speeds are in pixels per second, scaled for the screen: sideways drift is between -20
        // and 20, and upward speed is always between 40 and 80.
        this.vX = MathUtils.random(-20.0F, 20.0F) * Settings.scale;
        this.vY = MathUtils.random(40.0F, 80.0F) * Settings.scale;
        this.duration = DURATION;
        this.scale = MathUtils.random(0.6F, 1.0F) * Settings.scale;
        this.color = new Color(0.9F, 0.1F, 0.05F, 1.0F);
    }

    public void update() {
        float dt = Gdx.graphics.getDeltaTime();
        x += vX * dt;
        y += vY * dt;
        duration -= dt;
        // The fade is linear: with 0.4 seconds left, alpha is 0.5. The clamp keeps alpha from
        // going negative on the last frame.
        color.a = Math.max(0.0F, duration / DURATION);
        if (duration < 0.0F) {
            isDone = true;
        }
    }

    public void render(SpriteBatch sb) {
        // Additive, like the other glows of the set; normal blending is restored after.
        sb.setBlendFunction(770, 1);
        sb.setColor(color);
        sb.draw(img, x - 16.0F, y - 16.0F, 16.0F, 16.0F, 32.0F, 32.0F, scale, scale, 0.0F, 0, 0, 32, 32, false, false);
        sb.setBlendFunction(770, 771);
    }

    public void dispose() {
    }
}
