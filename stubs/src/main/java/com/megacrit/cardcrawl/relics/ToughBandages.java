// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class ToughBandages extends AbstractRelic {
    public static final String ID = "Tough Bandages";

    public ToughBandages() {
        super(ID, "", RelicTier.RARE, LandingSound.FLAT);
    }
}
