// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class CeramicFish extends AbstractRelic {
    public static final String ID = "CeramicFish";

    public CeramicFish() {
        super(ID, "", RelicTier.COMMON, LandingSound.FLAT);
    }
}
