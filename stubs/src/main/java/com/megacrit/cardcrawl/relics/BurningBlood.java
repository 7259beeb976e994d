// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class BurningBlood extends AbstractRelic {
    public static final String ID = "Burning Blood";

    public BurningBlood() {
        super(ID, "", RelicTier.STARTER, LandingSound.FLAT);
    }
}
