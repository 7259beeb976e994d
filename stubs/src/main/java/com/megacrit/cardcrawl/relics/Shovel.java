// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class Shovel extends AbstractRelic {
    public static final String ID = "Shovel";

    public Shovel() {
        super(ID, "", RelicTier.RARE, LandingSound.FLAT);
    }
}
