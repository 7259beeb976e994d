// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.powers;

import com.megacrit.cardcrawl.core.AbstractCreature;

// ApplyPowerAction checks for it: each stack wards off one debuff.
public class ArtifactPower extends AbstractPower {
    public static final String POWER_ID = "Artifact";

    public ArtifactPower(AbstractCreature owner, int amount) {
        this.name = POWER_ID;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        this.type = PowerType.BUFF;
    }
}
