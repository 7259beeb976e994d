// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.core.AbstractCreature;

/**
 * Gives no block at turn end here, unlike the game.
 */
public class PlatedArmorPower extends AbstractPower {
    public static final String POWER_ID = "Plated Armor";

    public PlatedArmorPower(AbstractCreature owner, int amount) {
        this.name = POWER_ID;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        this.type = PowerType.BUFF;
    }
}
