// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.events.city;

import com.megacrit.cardcrawl.core.CardCrawlGame;

// Only its strings are read.
public class Vampires {
    public static final String ID = "Vampires";
    public static final String[] DESCRIPTIONS = CardCrawlGame.languagePack.getEventString(ID).DESCRIPTIONS;
}
