// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions;

import java.util.ArrayList;

public class GameActionManager {
    public ArrayList<AbstractGameAction> actions = new ArrayList<>();
    public AbstractGameAction currentAction;
    public boolean turnHasEnded;

    public void addToBottom(AbstractGameAction action) {
        // This stub queues in any room phase; the game drops actions queued outside combat.
        actions.add(action);
    }

    public void addToTop(AbstractGameAction action) {
        actions.add(0, action);
    }

    // One step: take the next action when none runs, run it once, drop it when done.
    public void update() {
        if (currentAction == null) {
            if (actions.isEmpty()) {
                return;
            }
            currentAction = actions.remove(0);
        }
        currentAction.update();
        if (currentAction.isDone) {
            currentAction = null;
        }
    }
}
