// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.core.AbstractCreature;

/**
 * Adds no Wound on unblocked hits here, unlike the game.
 */
public class PainfulStabsPower extends AbstractPower {
    public static final String POWER_ID = "Painful Stabs";

    public PainfulStabsPower(AbstractCreature owner) {
        this.name = POWER_ID;
        this.ID = POWER_ID;
        this.owner = owner;
        this.type = PowerType.BUFF;
    }
}
