// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.watcher;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;

import java.util.ArrayList;

// No choice screen: the options stay in choices, and the picked one runs onChoseThisOption.
public class ChooseOneAction extends AbstractGameAction {
    public ArrayList<AbstractCard> choices;

    public ChooseOneAction(ArrayList<AbstractCard> choices) {
        this.choices = choices;
    }

    @Override
    public void update() {
        isDone = true;
    }
}
