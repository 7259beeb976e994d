// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.screens.select;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;

import java.util.ArrayList;

// Offers a group of cards; the picks land in selectedCards (headless, the caller picks).
public class GridCardSelectScreen {
    public ArrayList<AbstractCard> selectedCards = new ArrayList<>();
    public CardGroup targetGroup;
    public int numCards;

    /**
     * canCancel and tipMsg go unused here, unlike in the game.
     */
    public void open(CardGroup group, int numCards, boolean canCancel, String tipMsg) {
        this.targetGroup = group;
        this.numCards = numCards;
        selectedCards.clear();
    }
}
