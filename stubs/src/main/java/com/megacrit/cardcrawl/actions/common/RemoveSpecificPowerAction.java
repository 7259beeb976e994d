// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.powers.AbstractPower;

public class RemoveSpecificPowerAction extends AbstractGameAction {
    private String powerToRemove;
    private AbstractPower powerInstance;

    public RemoveSpecificPowerAction(AbstractCreature target, AbstractCreature source, String powerToRemove) {
        this.target = target;
        this.source = source;
        this.powerToRemove = powerToRemove;
    }

    public RemoveSpecificPowerAction(AbstractCreature target, AbstractCreature source, AbstractPower powerInstance) {
        this.target = target;
        this.source = source;
        this.powerInstance = powerInstance;
    }

    @Override
    public void update() {
        AbstractPower removeMe = powerToRemove != null ? target.getPower(powerToRemove) : powerInstance;
        if (removeMe != null && target.powers.remove(removeMe)) {
            removeMe.onRemove();
        }
        isDone = true;
    }
}
