// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.cards;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

// The game flies the card to the deck; here it joins the deck at once.
public class SoulGroup {
    public void obtain(AbstractCard card, boolean obtainCard) {
        if (obtainCard) {
            AbstractDungeon.player.masterDeck.addToTop(card);
        }
    }
}
