// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class Toolbox extends AbstractRelic {
    public static final String ID = "Toolbox";

    public Toolbox() {
        super(ID, "", RelicTier.SHOP, LandingSound.FLAT);
    }
}
