// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.core.AbstractCreature;

public class DexterityPower extends AbstractPower {
    public static final String POWER_ID = "Dexterity";

    public DexterityPower(AbstractCreature owner, int amount) {
        this.name = POWER_ID;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        // Stays a buff when negative; the game marks negative Dexterity a debuff.
        this.type = PowerType.BUFF;
        this.canGoNegative = true;
    }

    @Override
    public float modifyBlock(float blockAmount) {
        return Math.max(0.0F, blockAmount + amount);
    }
}
