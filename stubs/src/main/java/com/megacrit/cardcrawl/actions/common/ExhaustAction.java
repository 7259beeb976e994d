// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.actions.common;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

// No selection screen: the newest cards of the hand (or random ones) are exhausted.
public class ExhaustAction extends AbstractGameAction {
    private boolean isRandom;

    public ExhaustAction(int amount, boolean isRandom, boolean anyNumber, boolean canPickZero) {
        this.amount = amount;
        this.isRandom = isRandom;
    }

    @Override
    public void update() {
        CardGroup hand = AbstractDungeon.player.hand;
        for (int i = 0; i < amount && !hand.isEmpty(); i++) {
            AbstractCard c = isRandom
                    ? hand.group.get(AbstractDungeon.cardRandomRng.random(hand.size() - 1))
                    : hand.getTopCard();
            hand.moveToExhaustPile(c);
        }
        isDone = true;
    }
}
