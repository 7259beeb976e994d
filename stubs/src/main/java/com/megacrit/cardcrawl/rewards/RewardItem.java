// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.rewards;

import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.relics.AbstractRelic;

import java.util.ArrayList;

public class RewardItem {
    /**
     * Only three kinds here; the game's enum also has POTION, STOLEN_GOLD and key rewards.
     */
    public enum RewardType {
        CARD, GOLD, RELIC
    }

    public RewardType type;
    public ArrayList<AbstractCard> cards;
    public AbstractRelic relic;
    public int goldAmt;

    // A card reward; the mod always replaces the offered cards, so none are rolled here.
    public RewardItem() {
        type = RewardType.CARD;
        cards = new ArrayList<>();
    }

    public RewardItem(int gold) {
        type = RewardType.GOLD;
        goldAmt = gold;
    }

    public RewardItem(AbstractRelic relic) {
        type = RewardType.RELIC;
        this.relic = relic;
    }
}
