// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.watcher;

import com.megacrit.cardcrawl.actions.AbstractGameAction;

// Named by the mod only as a patch target; nothing constructs it.
public class ForeignInfluenceAction extends AbstractGameAction {
    @Override
    public void update() {
        isDone = true;
    }
}
