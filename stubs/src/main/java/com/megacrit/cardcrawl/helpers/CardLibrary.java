// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.helpers;

import com.megacrit.cardcrawl.cards.AbstractCard;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class CardLibrary {
    public enum LibraryType {
        LAGAVULIN
    }

    public static LinkedHashMap<String, AbstractCard> cards = new LinkedHashMap<>();

    public static void add(AbstractCard card) {
        cards.put(card.cardID, card);
    }

    public static ArrayList<AbstractCard> getAllCards() {
        return new ArrayList<>(cards.values());
    }
}
