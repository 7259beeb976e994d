// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions;

import com.badlogic.gdx.Gdx;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public abstract class AbstractGameAction {
    public enum AttackEffect {
        BLUNT_LIGHT, BLUNT_HEAVY, SLASH_DIAGONAL, SLASH_HEAVY, FIRE, NONE
    }

    public AbstractCreature target;
    public AbstractCreature source;
    public int amount;
    public float duration;
    public float startDuration;
    public boolean isDone;
    public AttackEffect attackEffect = AttackEffect.NONE;

    public abstract void update();

    protected void tickDuration() {
        duration -= Gdx.graphics.getDeltaTime();
        if (duration < 0.0F) {
            isDone = true;
        }
    }

    protected void addToBot(AbstractGameAction action) {
        AbstractDungeon.actionManager.addToBottom(action);
    }

    protected void addToTop(AbstractGameAction action) {
        AbstractDungeon.actionManager.addToTop(action);
    }
}
