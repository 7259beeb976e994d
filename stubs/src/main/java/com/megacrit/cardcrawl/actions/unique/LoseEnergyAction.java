// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.unique;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class LoseEnergyAction extends AbstractGameAction {
    public LoseEnergyAction(int amount) {
        this.amount = amount;
    }

    @Override
    public void update() {
        AbstractDungeon.player.energy.use(amount);
        isDone = true;
    }
}
