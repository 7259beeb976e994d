// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class MakeTempCardAtBottomOfDeckAction extends AbstractGameAction {
    private AbstractCard cardToMake;

    public MakeTempCardAtBottomOfDeckAction(AbstractCard card, int amount) {
        this.cardToMake = card;
        this.amount = amount;
    }

    @Override
    public void update() {
        for (int i = 0; i < amount; i++) {
            // Copies stay unupgraded; in the game Master Reality upgrades them.
            AbstractCard c = cardToMake.makeStatEquivalentCopy();
            AbstractDungeon.player.drawPile.addToBottom(c);
        }
        isDone = true;
    }
}
