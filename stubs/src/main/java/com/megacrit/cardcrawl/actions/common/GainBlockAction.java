// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;

public class GainBlockAction extends AbstractGameAction {
    public GainBlockAction(AbstractCreature target, AbstractCreature source, int amount) {
        this.target = target;
        this.source = source;
        this.amount = amount;
    }

    @Override
    public void update() {
        if (!target.isDying && !target.isDead) {
            target.addBlock(amount);
        }
        isDone = true;
    }
}
