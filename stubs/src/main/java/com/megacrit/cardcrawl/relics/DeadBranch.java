// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class DeadBranch extends AbstractRelic {
    public static final String ID = "Dead Branch";

    public DeadBranch() {
        super(ID, "", RelicTier.RARE, LandingSound.FLAT);
    }
}
