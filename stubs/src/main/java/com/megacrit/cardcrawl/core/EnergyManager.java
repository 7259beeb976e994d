// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.core;

public class EnergyManager {
    public int energyMaster;
    // Energy left this turn (the game keeps it in its energy panel).
    public int currentEnergy;

    public EnergyManager(int e) {
        energyMaster = e;
    }

    /**
     * Always refills to energyMaster; the game keeps leftover energy when the player has Ice
     * Cream.
     */
    public void recharge() {
        currentEnergy = energyMaster;
    }

    public void use(int e) {
        currentEnergy = Math.max(0, currentEnergy - e);
    }
}
