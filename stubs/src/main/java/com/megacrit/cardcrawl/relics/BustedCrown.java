// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class BustedCrown extends AbstractRelic {
    public static final String ID = "Busted Crown";

    public BustedCrown() {
        super(ID, "", RelicTier.BOSS, LandingSound.FLAT);
    }
}
