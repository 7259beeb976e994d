// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class InstantKillAction extends AbstractGameAction {
    public InstantKillAction(AbstractCreature target) {
        this.target = target;
    }

    @Override
    public void update() {
        target.currentHealth = 0;
        if (target instanceof AbstractMonster) {
            ((AbstractMonster) target).die();
        }
        isDone = true;
    }
}
