// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.animations;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.AbstractCreature;

// A speech bubble in the game: nothing to show headless.
public class TalkAction extends AbstractGameAction {
    public TalkAction(AbstractCreature source, String msg, float bubbleDuration, float textDuration) {
        this.source = source;
    }

    @Override
    public void update() {
        isDone = true;
    }
}
