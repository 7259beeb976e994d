// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class RunicPyramid extends AbstractRelic {
    public static final String ID = "Runic Pyramid";

    public RunicPyramid() {
        super(ID, "", RelicTier.BOSS, LandingSound.FLAT);
    }
}
