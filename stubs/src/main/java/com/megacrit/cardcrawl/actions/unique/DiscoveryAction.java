// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.unique;

import com.megacrit.cardcrawl.actions.AbstractGameAction;

// No choice screen: the card picked from three is not offered headless.
public class DiscoveryAction extends AbstractGameAction {
    public DiscoveryAction() {
        this.amount = 1;
    }

    @Override
    public void update() {
        isDone = true;
    }
}
