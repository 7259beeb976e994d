// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.vfx;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.vfx.cardManip.ShowCardAndObtainEffect;

// Adds a card to the deck without showing it first.
public class FastCardObtainEffect extends AbstractGameEffect {
    private AbstractCard card;

    public FastCardObtainEffect(AbstractCard card, float x, float y) {
        this.card = card;
    }

    @Override
    public void update() {
        ShowCardAndObtainEffect.obtain(card);
        isDone = true;
    }
}
