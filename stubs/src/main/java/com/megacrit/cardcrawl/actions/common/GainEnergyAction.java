// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class GainEnergyAction extends AbstractGameAction {
    public GainEnergyAction(int amount) {
        this.amount = amount;
    }

    @Override
    public void update() {
        AbstractDungeon.player.energy.currentEnergy += amount;
        isDone = true;
    }
}
