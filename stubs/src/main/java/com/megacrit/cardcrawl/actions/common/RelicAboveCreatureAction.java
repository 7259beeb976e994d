// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.relics.AbstractRelic;

// Only shows the relic over the creature in the game: nothing to do headless.
public class RelicAboveCreatureAction extends AbstractGameAction {
    public RelicAboveCreatureAction(AbstractCreature creature, AbstractRelic relic) {
        this.target = creature;
    }

    @Override
    public void update() {
        isDone = true;
    }
}
