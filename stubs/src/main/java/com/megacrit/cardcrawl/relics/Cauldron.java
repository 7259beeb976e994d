// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class Cauldron extends AbstractRelic {
    public static final String ID = "Cauldron";

    public Cauldron() {
        super(ID, "", RelicTier.SHOP, LandingSound.FLAT);
    }
}
