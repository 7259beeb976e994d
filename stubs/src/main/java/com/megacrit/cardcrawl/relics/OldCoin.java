// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class OldCoin extends AbstractRelic {
    public static final String ID = "Old Coin";

    public OldCoin() {
        super(ID, "", RelicTier.RARE, LandingSound.FLAT);
    }
}
