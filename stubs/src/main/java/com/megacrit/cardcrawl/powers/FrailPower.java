// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.actions.common.ReducePowerAction;
import com.megacrit.cardcrawl.core.AbstractCreature;

public class FrailPower extends AbstractPower {
    public static final String POWER_ID = "Frail";

    /**
     * Ignores isSourceMonster, which the game uses to skip the first end-of-round decrement.
     */
    public FrailPower(AbstractCreature owner, int amount, boolean isSourceMonster) {
        this.name = POWER_ID;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        this.type = PowerType.DEBUFF;
    }

    @Override
    public float modifyBlock(float blockAmount) {
        return blockAmount * 0.75F;
    }

    @Override
    public void atEndOfRound() {
        addToBot(new ReducePowerAction(owner, owner, ID, 1));
    }
}
