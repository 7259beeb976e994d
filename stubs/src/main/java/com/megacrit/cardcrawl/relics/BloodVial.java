// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class BloodVial extends AbstractRelic {
    public static final String ID = "Blood Vial";

    public BloodVial() {
        super(ID, "", RelicTier.COMMON, LandingSound.FLAT);
    }
}
