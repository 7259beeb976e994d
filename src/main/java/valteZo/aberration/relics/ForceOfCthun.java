/*
 * At the start of each combat, queues a volley of 30 blood particles, one at a time, each aimed at
 * a monster drawn at random when that particle launches. Each particle is stored in
 * HemokinesisParticlePatch.callBack with a callback that hits the monster for 1 thorns damage.
 * That hit is queued through Aberration.addToParallelBot rather than the main queue. A short timed
 * action after each particle spaces them out, so the volley plays while other bottom-queued
 * actions wait behind it.
 */
package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.RelicAboveCreatureAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.vfx.combat.HemokinesisParticle;

import valteZo.aberration.Aberration;
import valteZo.aberration.patches.HemokinesisParticlePatch;

public class ForceOfCthun extends CustomRelic {
    public static final String ID = Aberration.makeID(ForceOfCthun.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/forceOfCthun.png"));

    public ForceOfCthun() {
        super(ID, IMG, RelicTier.SPECIAL, LandingSound.MAGICAL);
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }

    @Override
    public void atBattleStart() {
        flash();
        AbstractPlayer p = AbstractDungeon.player;
        addToBot(new RelicAboveCreatureAction(p, this));
        // Each pass queues two actions, a particle and a delay, so 60 actions follow the pop-up.
        // At most 30 damage is dealt in total, split across whichever monsters get picked.
        for (int i = 0; i < 30; i++) {
            addToBot(new AbstractGameAction() {
                @Override
                public void update() {
                    // The target is chosen when this action runs, not at battle start. A null
                    // result skips the particle, but the action still finishes, so the volley
                    // simply has fewer hits.
                    AbstractMonster randomMonster = AbstractDungeon.getRandomMonster();
                    if (randomMonster != null) {
                        // The aim point is moved by a random amount between -60 and 60 on each
                        // axis, scaled by Settings.scale. The last argument passes whether the
                        // start x lies left of the monster's drawX.
                        HemokinesisParticle particle = new HemokinesisParticle(currentX, currentY, randomMonster.hb.cX + MathUtils.random(60.0F, -60.0F) * Settings.scale, randomMonster.hb.cY + MathUtils.random(60.0F, -60.0F) * Settings.scale, currentX < randomMonster.drawX);
                        // Damage is dealt when the particle reaches its target
                        HemokinesisParticlePatch.callBack.put(particle,
                                () -> Aberration.addToParallelBot(new AbstractGameAction() {
                                    @Override
                                    public void update() {
                                        // Each particle deals exactly 1 damage, owned by the
                                        // player and of type THORNS.
                                        randomMonster.damage(new DamageInfo(p, 1, DamageInfo.DamageType.THORNS));
                                        isDone = true;
                                    }
                                })
                        );
                        AbstractDungeon.effectsQueue.add(particle);
                    }
                    this.isDone = true;
                }
            });
            // Short delay between particles
            addToBot(new AbstractGameAction() {
                // Each delay instance keeps its own t, so every one of the 30 delays counts down a
                // fresh 0.01 seconds.
                private float t = 0.01F;
                @Override
                public void update() {
                    // If a frame takes longer than 0.01 seconds, the delay ends on its first
                    // update.
                    t -= Gdx.graphics.getDeltaTime();
                    this.isDone = t < 0;
                }
            });
        }
    }
}
