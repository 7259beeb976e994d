// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class Duality extends AbstractRelic {
    public static final String ID = "Yang";

    public Duality() {
        super(ID, "", RelicTier.UNCOMMON, LandingSound.FLAT);
    }
}
