// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.cards;

import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import java.util.ArrayList;
import java.util.Collections;

// The top of the pile is the end of `group`.
public class CardGroup {
    public enum CardGroupType {
        DRAW_PILE, MASTER_DECK, HAND, DISCARD_PILE, EXHAUST_PILE, UNSPECIFIED
    }

    public ArrayList<AbstractCard> group = new ArrayList<>();
    public CardGroupType type;

    public CardGroup(CardGroupType type) {
        this.type = type;
    }

    public int size() {
        return group.size();
    }

    public boolean isEmpty() {
        return group.isEmpty();
    }

    public void clear() {
        group.clear();
    }

    public void addToTop(AbstractCard c) {
        group.add(c);
    }

    public void addToBottom(AbstractCard c) {
        group.add(0, c);
    }

    public void addToHand(AbstractCard c) {
        group.add(c);
    }

    public void addToRandomSpot(AbstractCard c) {
        group.add(AbstractDungeon.cardRandomRng.random(group.size()), c);
    }

    public void removeCard(AbstractCard c) {
        group.remove(c);
    }

    // Removes the first card with this ID.
    public void removeCard(String targetID) {
        for (AbstractCard c : group) {
            if (c.cardID.equals(targetID)) {
                group.remove(c);
                return;
            }
        }
    }

    public AbstractCard getTopCard() {
        return group.get(group.size() - 1);
    }

    public AbstractCard removeTopCard() {
        return group.remove(group.size() - 1);
    }

    public void moveToHand(AbstractCard c) {
        group.remove(c);
        AbstractDungeon.player.hand.addToHand(c);
    }

    public void moveToBottomOfDeck(AbstractCard c) {
        group.remove(c);
        AbstractDungeon.player.drawPile.addToBottom(c);
    }

    /**
     * The game first fires exhaust triggers on relics, powers and the card itself; this stub only
     * moves it.
     */
    public void moveToExhaustPile(AbstractCard c) {
        group.remove(c);
        AbstractDungeon.player.exhaustPile.addToTop(c);
    }

    // Fills a draw pile with the master deck's cards, shuffled, innate cards on top.
    public void initializeDeck(CardGroup masterDeck) {
        ArrayList<AbstractCard> innate = new ArrayList<>();
        for (AbstractCard c : masterDeck.group) {
            AbstractCard copy = c.makeSameInstanceOf();
            // The game also lifts bottled cards to the top with the innate ones; this stub
            // shuffles them in.
            if (copy.isInnate) {
                innate.add(copy);
            } else {
                group.add(copy);
            }
        }
        Collections.shuffle(group, AbstractDungeon.shuffleRng.random);
        group.addAll(innate);
    }
}
