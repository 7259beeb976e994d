// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class SneckoSkull extends AbstractRelic {
    public static final String ID = "Snake Skull";

    public SneckoSkull() {
        super(ID, "", RelicTier.COMMON, LandingSound.FLAT);
    }
}
