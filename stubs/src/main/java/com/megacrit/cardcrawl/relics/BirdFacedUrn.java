// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class BirdFacedUrn extends AbstractRelic {
    public static final String ID = "Bird Faced Urn";

    public BirdFacedUrn() {
        super(ID, "", RelicTier.RARE, LandingSound.FLAT);
    }
}
