// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class SelfFormingClay extends AbstractRelic {
    public static final String ID = "Self Forming Clay";

    public SelfFormingClay() {
        super(ID, "", RelicTier.UNCOMMON, LandingSound.FLAT);
    }
}
