// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.utility;

import com.megacrit.cardcrawl.actions.AbstractGameAction;

// No animation timing in the stand-in: the wait ends at once.
public class WaitAction extends AbstractGameAction {
    public WaitAction(float setDur) {
        this.duration = setDur;
    }

    @Override
    public void update() {
        isDone = true;
    }
}
