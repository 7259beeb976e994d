// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.animations;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

public class VFXAction extends AbstractGameAction {
    private AbstractGameEffect effect;

    public VFXAction(AbstractGameEffect effect) {
        this.effect = effect;
    }

    public VFXAction(AbstractCreature source, AbstractGameEffect effect, float duration) {
        this.source = source;
        this.effect = effect;
    }

    public VFXAction(AbstractCreature source, AbstractGameEffect effect, float duration, boolean topLevel) {
        this(source, effect, duration);
    }

    @Override
    public void update() {
        // Ignores duration and topLevel; the game waits the duration and lists top-level effects
        // apart.
        AbstractDungeon.effectList.add(effect);
        isDone = true;
    }
}
