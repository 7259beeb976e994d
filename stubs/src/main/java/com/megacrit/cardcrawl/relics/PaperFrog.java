// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class PaperFrog extends AbstractRelic {
    public static final String ID = "Paper Frog";

    public PaperFrog() {
        super(ID, "", RelicTier.UNCOMMON, LandingSound.FLAT);
    }
}
