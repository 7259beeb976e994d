// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.actions.common.ReducePowerAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;

public class WeakPower extends AbstractPower {
    public static final String POWER_ID = "Weakened";

    public WeakPower(AbstractCreature owner, int amount, boolean isSourceMonster) {
        this.name = POWER_ID;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        this.type = PowerType.DEBUFF;
    }

    @Override
    public float atDamageGive(float damage, DamageInfo.DamageType type) {
        // Always 0.75 here; in the game Paper Crane makes it 0.6 on monsters.
        return type == DamageInfo.DamageType.NORMAL ? damage * 0.75F : damage;
    }

    @Override
    public void atEndOfRound() {
        addToBot(new ReducePowerAction(owner, owner, ID, 1));
    }
}
