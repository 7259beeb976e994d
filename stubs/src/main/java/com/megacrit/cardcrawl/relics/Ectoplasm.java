// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class Ectoplasm extends AbstractRelic {
    public static final String ID = "Ectoplasm";

    public Ectoplasm() {
        super(ID, "", RelicTier.BOSS, LandingSound.FLAT);
    }
}
