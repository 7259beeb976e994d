// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.powers.AbstractPower;

// Lowers a power by amount; a power brought to 0 is removed.
public class ReducePowerAction extends AbstractGameAction {
    private String powerID;
    private AbstractPower powerInstance;

    public ReducePowerAction(AbstractCreature target, AbstractCreature source, String power, int amount) {
        this.target = target;
        this.source = source;
        this.powerID = power;
        this.amount = amount;
    }

    public ReducePowerAction(AbstractCreature target, AbstractCreature source, AbstractPower powerInstance, int amount) {
        this.target = target;
        this.source = source;
        this.powerInstance = powerInstance;
        this.amount = amount;
    }

    @Override
    public void update() {
        AbstractPower reduceMe = powerID != null ? target.getPower(powerID) : powerInstance;
        if (reduceMe != null && target.powers.contains(reduceMe)) {
            if (amount < reduceMe.amount) {
                reduceMe.reducePower(amount);
                reduceMe.updateDescription();
            } else {
                addToTop(new RemoveSpecificPowerAction(target, source, reduceMe));
            }
        }
        isDone = true;
    }
}
