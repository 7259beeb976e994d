/*
 * Spawns a short stream of green particles that fly from a source point to a target point. It
 * draws nothing itself: during its 0.5 s life it counts down a timer and adds a particle to the
 * dungeon's effect queue each time the timer runs out.
 */
package valteZo.aberration.vfx;

import basemod.ReflectionHacks;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;
import com.megacrit.cardcrawl.vfx.combat.HemokinesisParticle;

public class SuckEffect extends AbstractGameEffect {
    private final float x;
    private final float y;
    private final float tX;
    private final float tY;

    public SuckEffect(float sX, float sY, float tX, float tY) {
        this.x = sX;
        this.y = sY;
        this.tX = tX;
        this.tY = tY;
        // scale is used here as a spawn countdown, not as a draw size. The first particle comes
        // after 0.12 s.
        this.scale = 0.12F;
        this.duration = 0.5F;
    }

    public void update() {
        this.scale -= Gdx.graphics.getDeltaTime();
        if (this.scale < 0.0F) {
            // Each particle starts within ±60 scaled pixels of the source on both axes.
            HemokinesisParticle particle = new HemokinesisParticle(
                    this.x + MathUtils.random(60.0F, -60.0F) * Settings.scale,
                    this.y + MathUtils.random(60.0F, -60.0F) * Settings.scale, tX, tY, AbstractDungeon.player.flipHorizontal);
            // The colour is set by reflection on AbstractGameEffect's color field, replacing the
            // particle's default colour with green.
            ReflectionHacks.setPrivate(particle, AbstractGameEffect.class, "color", new Color(0.0f, 1.0f, 0.2f, 0.6f));
            AbstractDungeon.effectsQueue.add(particle);
            // After the first particle, one spawns about every 0.04 s, so from 0.12 s to 0.5 s
            // there are about ten in all.
            this.scale = 0.04F;
        }

        this.duration -= Gdx.graphics.getDeltaTime();
        if (this.duration < 0.0F) {
            this.isDone = true;
        }

    }

    public void render(SpriteBatch sb) {
    }

    public void dispose() {
    }
}
