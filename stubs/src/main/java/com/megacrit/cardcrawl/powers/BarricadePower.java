// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.core.AbstractCreature;

// Block is kept at the start of the owner's turn (the stand-in has no turn start to skip).
public class BarricadePower extends AbstractPower {
    public static final String POWER_ID = "Barricade";

    public BarricadePower(AbstractCreature owner) {
        this.name = POWER_ID;
        this.ID = POWER_ID;
        this.owner = owner;
        this.type = PowerType.BUFF;
    }
}
