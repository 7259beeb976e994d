// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class Necronomicon extends AbstractRelic {
    public static final String ID = "Necronomicon";

    public Necronomicon() {
        super(ID, "", RelicTier.SPECIAL, LandingSound.FLAT);
    }
}
