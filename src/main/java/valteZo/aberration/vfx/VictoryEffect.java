/*
 * Draws a full-screen victory scene: star effects behind, a two-layer image in the middle, and
 * star effects in front. initialize must run before the first render, since it loads the shared
 * textures and render draws them. Each update fades the image in, gives the top layer a slow
 * pulse, advances the star effects, removes finished ones and tops each list up.
 */
package valteZo.aberration.vfx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;
import com.megacrit.cardcrawl.vfx.scene.SilentVictoryStarEffect;

import valteZo.aberration.Aberration;

import java.util.ArrayList;
import java.util.List;

public class VictoryEffect extends AbstractGameEffect {
    private static Texture img;
    private static Texture imgEffect;
    private float bgScale;
    private final List<AbstractGameEffect> bgEffectList;
    private final List<AbstractGameEffect> fgEffectList;
    /**
     * Guards initialize so the textures load only once, however often it is called.
     */
    private static boolean loaded = false;

    public static void initialize() {
        if (!loaded) {
            img = new Texture(Aberration.getResourcePath("scenes/vfx.png"));
            imgEffect = new Texture(Aberration.getResourcePath("scenes/vfx_layer.png"));
            loaded = true;
        }
    }

    public VictoryEffect() {
        this.duration = 0.0F;
        // A copy, so changing alpha here does not touch the shared Color.WHITE.
        this.color = Color.WHITE.cpy();
        this.color.a = 0.0F;
        this.bgEffectList = new ArrayList<>();
        this.fgEffectList = new ArrayList<>();
        this.scale = Settings.scale;
    }

    public void update() {
        // A pulse between 0.99 and 1.01 with a period of π seconds, used only on the effect layer.
        this.bgScale = MathUtils.cos(this.duration * 2.0F) * 0.01F + 1.0F;
        if (this.duration < 1.0F) {
            // duration is still 0 on the first frame, so the scene starts invisible and reaches
            // full alpha after 1 s.
            this.color.a = Interpolation.exp5Out.apply(this.duration);
        } else {
            this.color.a = 1.0F;
        }

        // Finished effects are gathered and removed after each loop, because removing them while
        // iterating would throw ConcurrentModificationException. The same list is cleared and
        // reused for the back list.
        List<AbstractGameEffect> toRemove = new ArrayList<>();
        for (AbstractGameEffect effect : fgEffectList) {
            if (!effect.isDone) {
                effect.update();
            } else {
                toRemove.add(effect);
            }
        }

        fgEffectList.removeAll(toRemove);
        toRemove.clear();
        for (AbstractGameEffect effect : bgEffectList) {
            if (!effect.isDone) {
                effect.update();
            } else {
                toRemove.add(effect);
            }
        }

        bgEffectList.removeAll(toRemove);
        // Four are added at a time while below the limit, so the front list can reach up to 28.
        // For example, with 24 it becomes 28.
        if (this.fgEffectList.size() < 25) {
            this.fgEffectList.add(new SilentVictoryStarEffect());
            this.fgEffectList.add(new SilentVictoryStarEffect());
            this.fgEffectList.add(new SilentVictoryStarEffect());
            this.fgEffectList.add(new SilentVictoryStarEffect());
        }

        // The back list can likewise reach up to 78.
        if (this.bgEffectList.size() < 75) {
            this.bgEffectList.add(new SilentVictoryStarEffect());
            this.bgEffectList.add(new SilentVictoryStarEffect());
            this.bgEffectList.add(new SilentVictoryStarEffect());
            this.bgEffectList.add(new SilentVictoryStarEffect());
        }

        // Incremented last, so this frame's alpha and pulse use the time from before it.
        duration += Gdx.graphics.getDeltaTime();
    }

    public void render(SpriteBatch sb) {

        // Back stars are drawn first so the image covers them.
        for (AbstractGameEffect effect : bgEffectList) {
            effect.render(sb);
        }

        sb.setColor(color);
        // The origin 990,600 is the centre of the 1980x1200 image, so at any scale it stays on the
        // screen's centre.
        sb.draw(img, Settings.WIDTH / 2.0F - 990.0F, Settings.HEIGHT / 2.0F - 600.0F, 990.0F, 600.0F, 1980.0F, 1200.0F, scale, scale, 0.0F, 0, 0, 1980, 1200, false, false);
        // Each frame the layer gets a fresh random jitter (±1% wide, ±2% high) times the pulse,
        // which makes it shimmer over the steady base image.
        sb.draw(imgEffect, Settings.WIDTH / 2.0F - 990.0F, Settings.HEIGHT / 2.0F - 600.0F, 990.0F, 600.0F, 1980.0F, 1200.0F, scale * MathUtils.random(0.99F, 1.01F) * bgScale, scale * MathUtils.random(0.98F, 1.02F) * bgScale, 0.0F, 0, 0, 1980, 1200, false, false);

        // Front stars are drawn last, over the image.
        for (AbstractGameEffect effect : fgEffectList) {
            effect.render(sb);
        }

    }

    public void dispose() {
    }
}
