// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class SingingBowl extends AbstractRelic {
    public static final String ID = "Singing Bowl";

    public SingingBowl() {
        super(ID, "", RelicTier.UNCOMMON, LandingSound.FLAT);
    }
}
