// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class ChampionsBelt extends AbstractRelic {
    public static final String ID = "Champion Belt";

    public ChampionsBelt() {
        super(ID, "", RelicTier.RARE, LandingSound.FLAT);
    }
}
