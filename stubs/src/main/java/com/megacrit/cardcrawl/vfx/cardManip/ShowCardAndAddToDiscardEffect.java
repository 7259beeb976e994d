// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.vfx.cardManip;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

// Shows a card, then puts it on the discard pile.
public class ShowCardAndAddToDiscardEffect extends AbstractGameEffect {
    private AbstractCard card;

    public ShowCardAndAddToDiscardEffect(AbstractCard card) {
        this.card = card;
    }

    public ShowCardAndAddToDiscardEffect(AbstractCard card, float x, float y) {
        this.card = card;
    }

    @Override
    public void update() {
        AbstractDungeon.player.discardPile.addToTop(card);
        isDone = true;
    }
}
