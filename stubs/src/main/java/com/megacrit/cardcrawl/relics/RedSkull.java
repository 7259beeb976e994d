// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class RedSkull extends AbstractRelic {
    public static final String ID = "Red Skull";

    public RedSkull() {
        super(ID, "", RelicTier.COMMON, LandingSound.FLAT);
    }
}
