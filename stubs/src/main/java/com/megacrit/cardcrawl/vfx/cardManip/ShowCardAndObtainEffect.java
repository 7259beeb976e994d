// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.vfx.cardManip;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.relics.AbstractRelic;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

// Shows a card, then adds it to the player's deck.
public class ShowCardAndObtainEffect extends AbstractGameEffect {
    private AbstractCard card;

    public ShowCardAndObtainEffect(AbstractCard card, float x, float y) {
        this.card = card;
    }

    @Override
    public void update() {
        obtain(card);
        isDone = true;
    }

    // Relics hear of the card before it joins the deck and of the deck change after.
    public static void obtain(AbstractCard card) {
        for (AbstractRelic r : AbstractDungeon.player.relics) {
            r.onObtainCard(card);
        }
        AbstractDungeon.player.masterDeck.addToTop(card);
        for (AbstractRelic r : AbstractDungeon.player.relics) {
            r.onMasterDeckChange();
        }
    }
}
