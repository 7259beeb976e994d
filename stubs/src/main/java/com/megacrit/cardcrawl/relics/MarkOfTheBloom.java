// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class MarkOfTheBloom extends AbstractRelic {
    public static final String ID = "Mark of the Bloom";

    public MarkOfTheBloom() {
        super(ID, "", RelicTier.SPECIAL, LandingSound.FLAT);
    }
}
