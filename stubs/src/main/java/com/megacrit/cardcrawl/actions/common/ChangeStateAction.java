// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

public class ChangeStateAction extends AbstractGameAction {
    private AbstractMonster m;
    private String stateName;

    public ChangeStateAction(AbstractMonster monster, String stateName) {
        this.m = monster;
        this.stateName = stateName;
    }

    @Override
    public void update() {
        m.changeState(stateName);
        isDone = true;
    }
}
