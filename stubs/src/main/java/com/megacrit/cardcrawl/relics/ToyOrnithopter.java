// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class ToyOrnithopter extends AbstractRelic {
    public static final String ID = "Toy Ornithopter";

    public ToyOrnithopter() {
        super(ID, "", RelicTier.COMMON, LandingSound.FLAT);
    }
}
