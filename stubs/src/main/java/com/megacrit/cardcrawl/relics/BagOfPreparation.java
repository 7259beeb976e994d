// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class BagOfPreparation extends AbstractRelic {
    public static final String ID = "Bag of Preparation";

    public BagOfPreparation() {
        super(ID, "", RelicTier.COMMON, LandingSound.FLAT);
    }
}
