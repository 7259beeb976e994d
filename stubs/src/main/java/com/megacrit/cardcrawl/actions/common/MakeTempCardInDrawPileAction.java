// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

public class MakeTempCardInDrawPileAction extends AbstractGameAction {
    private AbstractCard cardToMake;
    private boolean randomSpot;
    private boolean toBottom;

    public MakeTempCardInDrawPileAction(AbstractCard card, int amount, boolean randomSpot, boolean autoPosition,
                                        boolean toBottom) {
        this.cardToMake = card;
        this.amount = amount;
        this.randomSpot = randomSpot;
        this.toBottom = toBottom;
    }

    @Override
    public void update() {
        CardGroup drawPile = AbstractDungeon.player.drawPile;
        for (int i = 0; i < amount; i++) {
            // Copies stay unupgraded; in the game Master Reality upgrades them.
            AbstractCard c = cardToMake.makeStatEquivalentCopy();
            if (toBottom) {
                drawPile.addToBottom(c);
            } else if (randomSpot) {
                drawPile.addToRandomSpot(c);
            } else {
                drawPile.addToTop(c);
            }
        }
        isDone = true;
    }
}
