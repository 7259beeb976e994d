// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

// One copy goes to a random spot of the draw pile, one to the discard pile.
public class MakeTempCardInDiscardAndDeckAction extends AbstractGameAction {
    private AbstractCard cardToMake;

    public MakeTempCardInDiscardAndDeckAction(AbstractCard card) {
        this.cardToMake = card;
    }

    @Override
    public void update() {
        // Copies stay unupgraded; in the game Master Reality upgrades them.
        AbstractCard tmp = cardToMake.makeStatEquivalentCopy();
        AbstractDungeon.player.drawPile.addToRandomSpot(tmp);
        tmp = cardToMake.makeStatEquivalentCopy();
        AbstractDungeon.player.discardPile.addToTop(tmp);
        isDone = true;
    }
}
