// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class CrackedCore extends AbstractRelic {
    public static final String ID = "Cracked Core";

    public CrackedCore() {
        super(ID, "", RelicTier.STARTER, LandingSound.FLAT);
    }
}
