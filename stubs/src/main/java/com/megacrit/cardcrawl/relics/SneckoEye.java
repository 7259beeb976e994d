// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class SneckoEye extends AbstractRelic {
    public static final String ID = "Snecko Eye";

    public SneckoEye() {
        super(ID, "", RelicTier.BOSS, LandingSound.FLAT);
    }
}
