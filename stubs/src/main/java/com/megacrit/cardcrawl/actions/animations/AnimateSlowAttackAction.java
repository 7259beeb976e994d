// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.animations;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;

public class AnimateSlowAttackAction extends AbstractGameAction {
    public AnimateSlowAttackAction(AbstractCreature owner) {
        this.source = owner;
    }

    @Override
    public void update() {
        source.useSlowAttackAnimation();
        isDone = true;
    }
}
