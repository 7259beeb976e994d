// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class PrayerWheel extends AbstractRelic {
    public static final String ID = "Prayer Wheel";

    public PrayerWheel() {
        super(ID, "", RelicTier.RARE, LandingSound.FLAT);
    }
}
