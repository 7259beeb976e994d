// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class PeacePipe extends AbstractRelic {
    public static final String ID = "Peace Pipe";

    public PeacePipe() {
        super(ID, "", RelicTier.RARE, LandingSound.FLAT);
    }
}
