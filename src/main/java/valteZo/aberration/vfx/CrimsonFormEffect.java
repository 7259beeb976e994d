/*
 * Tints the screen edges red with a glow that pulses, and plays a matching sound on each pulse.
 * The alpha and the sound timer share a 1.286 s period, so each sound falls on the same point of
 * the pulse.
 */
package valteZo.aberration.vfx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

public class CrimsonFormEffect extends AbstractGameEffect {
    private float sfxTimer;

    public CrimsonFormEffect() {
        this.sfxTimer = 1.286F;
        // Alpha starts at 0 and is set again by every update before anything draws.
        this.color = new Color(0.47F, 0.1F, 0.05F, 0.0F);
        this.duration = 0.0F;
    }

    public void update() {
        // The 3π/2 phase starts the sine at -1, so alpha runs from 0.5 to 1.0 over one period.
        // After the 0.15 factor below, the glow ranges from 0.075 to 0.15.
        this.color.a = MathUtils.sin(this.duration * MathUtils.PI * 2.0F / 1.286F + 4.712389F) * 0.25F + 0.75F;
        this.color.a *= 0.15F;
        this.duration += Gdx.graphics.getDeltaTime();
        this.sfxTimer -= Gdx.graphics.getDeltaTime();
        if (this.sfxTimer < 0.0F) {
            // The first sound plays once 1.286 s have passed, not at once.
            CardCrawlGame.sound.play("ABE_CRIMSON_FORM", 0.0F);
            this.sfxTimer = 1.286F;
        }

    }

    public void render(SpriteBatch sb) {
        // GL source-alpha/one gives additive blending, so the glow lightens the screen. Drawing
        // twice doubles its strength.
        sb.setBlendFunction(770, 1);
        sb.setColor(this.color);
        sb.draw(ImageMaster.BORDER_GLOW, 0.0F, 0.0F, Settings.WIDTH, Settings.HEIGHT);
        sb.draw(ImageMaster.BORDER_GLOW, 0.0F, 0.0F, Settings.WIDTH, Settings.HEIGHT);
        // Restores normal alpha blending, which later draws depend on.
        sb.setBlendFunction(770, 771);
    }

    public void dispose() {
    }
}
