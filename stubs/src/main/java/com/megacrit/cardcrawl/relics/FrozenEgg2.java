// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class FrozenEgg2 extends AbstractRelic {
    public static final String ID = "Frozen Egg 2";

    public FrozenEgg2() {
        super(ID, "", RelicTier.UNCOMMON, LandingSound.FLAT);
    }
}
