/*
 * Performs a conditional execute on a monster. If the target's current HP is at or below a
 * percentage of the player's max HP, the player sprite leaps over to the target across one second,
 * a five-stage blood splash plays, and an instant kill is queued. update drives the whole
 * animation from the shared duration countdown. Two one-shot flags make sure the splash chain and
 * the kill are each queued only once. playParasiteEffect chains five short actions, each queueing
 * the next when its 0.3 second timer runs out, and when the leap ends, surviving monsters left of
 * the player turn to face right.
 */
package valteZo.aberration.actions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.InstantKillAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.monsters.ending.SpireShield;
import com.megacrit.cardcrawl.vfx.BorderLongFlashEffect;
import com.megacrit.cardcrawl.vfx.combat.WaterDropEffect;

import valteZo.aberration.Aberration;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 요충 액션
 *
 */
public class ParasiteAction extends AbstractGameAction {
    /**
     * Percentage of the player's max HP that the target's current HP must not exceed for the leap
     * and the kill to happen.
     */
    private final int threshold;
    private final AbstractPlayer p;
    /**
     * Start and end points are fixed at construction, so the path follows where the player and the
     * target stood when the action was created, not where they are later.
     */
    private final float srcX, dstX, srcY, dstY;
    /**
     * One-shot guards: the third and fourth phases last many frames, and without these flags the
     * splash chain and the kill would be queued on every frame of them.
     */
    private boolean vfxPlayed = false;
    private boolean applyInstantKill = false;

    public ParasiteAction(int threshold, AbstractMonster target) {
        // One second in total, split below into four quarter-second phases keyed on the remaining
        // duration.
        this.startDuration = 1.0F;
        this.duration = 1.0F;
        this.threshold = threshold;
        this.target = target;
        this.p = AbstractDungeon.player;
        this.srcX = p.drawX;
        this.dstX = target.drawX;
        this.srcY = p.drawY;
        this.dstY = target.drawY;
    }

    @Override
    public void update() {
        // Rechecked on every frame, not just once. The multiply is integer and the divide is
        // float: with 80 max HP and threshold 30, 2400 / 100 = 24.0, so a target at 24 HP is
        // attacked, while one at 25 ends the action at once with no movement.
        if (p.maxHealth * threshold / 100.0f < target.currentHealth) {
            isDone = true;
            return;
        }

        if (duration > 0.75F) {
            // First quarter: progress runs from 0 at duration 1.0 to 1 at 0.75. The player moves
            // halfway across in x while easing up to 230 scaled units above the target's baseline.
            final float x = Interpolation.linear.apply(srcX, srcX + (dstX - srcX) / 2, (startDuration - duration) / 0.25F);
            final float y = Interpolation.pow2Out.apply(srcY, dstY + 230.0f * Settings.scale, (startDuration - duration) / 0.25F);
            p.movePosition(x, y);
        } else if (duration > 0.5F) {
            // Second quarter: finishes the x travel to the target and drops to 140 units above it,
            // starting from the end points of the first phase so the path stays continuous.
            final float x = Interpolation.linear.apply(srcX + (dstX - srcX) / 2, dstX, (0.75F - duration) / 0.25F);
            final float y = Interpolation.pow2Out.apply(dstY + 230.0f * Settings.scale, dstY + 140.0f * Settings.scale, (0.75F - duration) / 0.25F);
            p.movePosition(x, y);
        } else if (duration > 0.25F) {
            if (!vfxPlayed) {
                vfxPlayed = true;
                // Only stage 0 is started here; each stage starts the next itself, so the chain
                // keeps running on its own.
                playParasiteEffect(0, (AbstractMonster) target);
            }
            // x stays where it is; only the player's height bobs back up to 230 units while the
            // splash plays.
            final float y = Interpolation.pow2Out.apply(dstY + 140.0f * Settings.scale, dstY + 230.0f * Settings.scale, (0.5F - duration) / 0.25F);
            p.movePosition(p.drawX, y);
        } else {
            if (!applyInstantKill) {
                applyInstantKill = true;
                // The kill is handed to Aberration.addToParallelBot instead of being done here,
                // and the fall animation keeps running in the frames after.
                Aberration.addToParallelBot(new InstantKillAction(target));
            }
            // Last quarter: a sharp pow5Out fall from 230 units above the target back to the
            // player's starting height. x is never restored, so the player ends standing at the
            // target's x.
            final float y = Interpolation.pow5Out.apply(dstY + 230.0f * Settings.scale, srcY, (0.25F - duration) / 0.25F);
            p.movePosition(p.drawX, y);
        }

        // tickDuration subtracts the frame time and sets isDone once duration runs out, which is
        // what lets the facing pass below run on the final frame.
        tickDuration();

        // The player has ended at the target's x, so monsters now on the left face right, toward
        // the player, however often this ran before. SpireShield is never flipped.
        if (isDone) {
            // Living monsters now left of the player turn around
            for (final AbstractMonster m : AbstractDungeon.getCurrRoom().monsters.monsters.stream().filter(mo -> !mo.isDeadOrEscaped()).collect(Collectors.toList())) {
                // Only sets the flag; monsters to the right of the player keep whatever facing
                // they had.
                if (m.drawX < p.drawX && !(m instanceof SpireShield)) m.flipHorizontal = true;
            }
        }
    }

    /**
     * count picks the stage, from 0 to 4. Each stage is an anonymous action queued with
     * Aberration.addToTop that fires its effects on its first update, waits 0.3 seconds of frame
     * time, then queues stage count + 1 before finishing. The five stages therefore play one after
     * another for about 1.5 seconds, and any count above 4 queues nothing.
     */
    private void playParasiteEffect(int count, final AbstractMonster m) {
        switch (count) {
            case 0:
                Aberration.addToTop(new AbstractGameAction() {
                    private float d = 0.3F;

                    @Override
                    public void update() {
                        // d starts at exactly 0.3F and only falls afterwards, so this test is true
                        // on the first update only.
                        if (d == 0.3F) {
                            CardCrawlGame.sound.playA("ATTACK_FIRE", -0.5F);
                            CardCrawlGame.sound.playA("BLOOD_SPLAT", -0.75F);
                            // Only stage 0 plays the sounds and the red screen-border flash; later
                            // stages each add a single drop at a different offset around the
                            // monster's hitbox centre.
                            AbstractDungeon.effectsQueue.add(new BorderLongFlashEffect(new Color(1, 0.1f, 0.1f, 1)));
                            AbstractDungeon.effectsQueue.add(new WaterDropEffect(m.hb.cX, m.hb.cY + 50.0f * Settings.scale));
                        }
                        d -= Gdx.graphics.getDeltaTime();
                        if (d < 0) {
                            // Queues the next stage before marking this one done.
                            playParasiteEffect(count + 1, m);
                            isDone = true;
                        }
                    }
                });
                break;
            case 1:
                Aberration.addToTop(new AbstractGameAction() {
                    private float d = 0.3F;

                    @Override
                    public void update() {
                        if (d == 0.3F) {
                            AbstractDungeon.effectsQueue.add(new WaterDropEffect(m.hb.cX + 150.0f * Settings.scale, m.hb.cY - 120.0f * Settings.scale));
                        }
                        d -= Gdx.graphics.getDeltaTime();
                        if (d < 0) {
                            playParasiteEffect(count + 1, m);
                            isDone = true;
                        }
                    }
                });
                break;
            case 2:
                Aberration.addToTop(new AbstractGameAction() {
                    private float d = 0.3F;

                    @Override
                    public void update() {
                        if (d == 0.3F) {
                            AbstractDungeon.effectsQueue.add(new WaterDropEffect(m.hb.cX - 120.0f * Settings.scale, m.hb.cY - 60.0f * Settings.scale));
                        }
                        d -= Gdx.graphics.getDeltaTime();
                        if (d < 0) {
                            playParasiteEffect(count + 1, m);
                            isDone = true;
                        }
                    }
                });
                break;
            case 3:
                Aberration.addToTop(new AbstractGameAction() {
                    private float d = 0.3F;

                    @Override
                    public void update() {
                        if (d == 0.3F) {
                            AbstractDungeon.effectsQueue.add(new WaterDropEffect(m.hb.cX + 120.0f * Settings.scale, m.hb.cY - 50.0f * Settings.scale));
                        }
                        d -= Gdx.graphics.getDeltaTime();
                        if (d < 0) {
                            playParasiteEffect(count + 1, m);
                            isDone = true;
                        }
                    }
                });
                break;
            case 4:
                Aberration.addToTop(new AbstractGameAction() {
                    private float d = 0.3F;

                    @Override
                    public void update() {
                        if (d == 0.3F) {
                            AbstractDungeon.effectsQueue.add(new WaterDropEffect(m.hb.cX - 100.0f * Settings.scale, m.hb.cY - 110.0f * Settings.scale));
                        }
                        d -= Gdx.graphics.getDeltaTime();
                        if (d < 0) {
                            // Last stage: it finishes without queueing another, which ends the
                            // chain.
                            isDone = true;
                        }
                    }
                });
                break;
        }
    }
}
