// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class PotionBelt extends AbstractRelic {
    public static final String ID = "Potion Belt";

    public PotionBelt() {
        super(ID, "", RelicTier.COMMON, LandingSound.FLAT);
    }
}
