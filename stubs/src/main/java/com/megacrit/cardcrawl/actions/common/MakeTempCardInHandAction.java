// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class MakeTempCardInHandAction extends AbstractGameAction {
    private AbstractCard c;

    public MakeTempCardInHandAction(AbstractCard card) {
        this.c = card;
        this.amount = 1;
    }

    @Override
    public void update() {
        for (int i = 0; i < amount; i++) {
            // No ten-card limit; the game discards copies that overflow the hand.
            AbstractDungeon.player.hand.addToHand(makeNewCard());
        }
        isDone = true;
    }

    private AbstractCard makeNewCard() {
        return c.makeStatEquivalentCopy();
    }
}
