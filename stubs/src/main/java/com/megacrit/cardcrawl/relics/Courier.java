// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class Courier extends AbstractRelic {
    public static final String ID = "The Courier";

    public Courier() {
        super(ID, "", RelicTier.UNCOMMON, LandingSound.FLAT);
    }
}
