// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;

public class StrengthPower extends AbstractPower {
    public static final String POWER_ID = "Strength";

    public StrengthPower(AbstractCreature owner, int amount) {
        this.name = POWER_ID;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        // Stays a buff when negative; the game marks negative Strength a debuff.
        this.type = PowerType.BUFF;
        this.canGoNegative = true;
    }

    @Override
    public float atDamageGive(float damage, DamageInfo.DamageType type) {
        return type == DamageInfo.DamageType.NORMAL ? damage + amount : damage;
    }
}
