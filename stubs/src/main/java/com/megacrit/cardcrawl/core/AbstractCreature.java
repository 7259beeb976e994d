// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.helpers.Hitbox;
import com.megacrit.cardcrawl.powers.AbstractPower;

import java.util.ArrayList;

public abstract class AbstractCreature {
    public String name;
    public String id;
    public ArrayList<AbstractPower> powers = new ArrayList<>();
    public int maxHealth;
    public int currentHealth;
    public int currentBlock;
    public int lastDamageTaken;
    public boolean isDying;
    public boolean isDead;
    public boolean flipHorizontal;
    public float drawX;
    public float drawY;
    public float dialogX;
    public float dialogY;
    public float vY;
    public float animationTimer;
    public Hitbox hb;
    public Skeleton skeleton;
    public AnimationState state;
    public AnimationStateData stateData;

    // Damage goes through block first, then HP; HP_LOSS skips block.
    public void damage(DamageInfo info) {
        int amount = Math.max(0, info.output);
        // In the game block is taken first and these hooks see only the rest, alongside relic,
        // attacker and on-attacked hooks; this stub changes the damage before block.
        for (AbstractPower p : new ArrayList<>(powers)) {
            amount = p.onAttackedToChangeDamage(info, amount);
        }
        if (info.type != DamageInfo.DamageType.HP_LOSS && currentBlock > 0) {
            int absorbed = Math.min(currentBlock, amount);
            currentBlock -= absorbed;
            amount -= absorbed;
        }
        amount = Math.min(amount, currentHealth);
        lastDamageTaken = amount;
        currentHealth -= amount;
        if (currentHealth <= 0) {
            currentHealth = 0;
            die();
        }
    }

    protected void die() {
        isDying = true;
        isDead = true;
    }

    // The amount is final here: a card's Block was already modified by powers (applyPowers).
    public void addBlock(int blockAmount) {
        currentBlock += Math.max(0, blockAmount);
    }

    public void heal(int healAmount, boolean showEffect) {
        if (isDying) {
            return;
        }
        // The game lets relics and powers change the amount before adding it; this stub heals by
        // it unchanged.
        currentHealth = Math.min(maxHealth, currentHealth + healAmount);
    }

    public void heal(int amount) {
        heal(amount, true);
    }

    public void increaseMaxHp(int amount, boolean showEffect) {
        if (amount > 0) {
            maxHealth += amount;
            heal(amount, showEffect);
        }
    }

    public void decreaseMaxHealth(int amount) {
        if (amount < 0) {
            return;
        }
        maxHealth = Math.max(1, maxHealth - amount);
        if (currentHealth > maxHealth) {
            currentHealth = maxHealth;
        }
    }

    public boolean hasPower(String powerId) {
        return getPower(powerId) != null;
    }

    public AbstractPower getPower(String powerId) {
        for (AbstractPower p : powers) {
            if (p.ID.equals(powerId)) {
                return p;
            }
        }
        return null;
    }

    public void movePosition(float x, float y) {
        drawX = x;
        drawY = y;
        if (hb != null) {
            hb.move(x, y);
        }
    }

    public void useFastShakeAnimation(float duration) {
    }

    public void useFastAttackAnimation() {
    }

    public void useSlowAttackAnimation() {
    }

    public void useJumpAnimation() {
    }

    protected void addToBot(AbstractGameAction action) {
        AbstractDungeon.actionManager.addToBottom(action);
    }

    protected void addToTop(AbstractGameAction action) {
        AbstractDungeon.actionManager.addToTop(action);
    }

    // Loads a Spine skeleton with the real runtime; textures come through the GPU stand-in.
    protected void loadAnimation(String atlasUrl, String skeletonUrl, float scale) {
        TextureAtlas atlas = new TextureAtlas(Gdx.files.internal(atlasUrl));
        SkeletonJson json = new SkeletonJson(atlas);
        json.setScale(Settings.scale / scale);
        SkeletonData data = json.readSkeletonData(Gdx.files.internal(skeletonUrl));
        skeleton = new Skeleton(data);
        stateData = new AnimationStateData(data);
        state = new AnimationState(stateData);
    }
}
