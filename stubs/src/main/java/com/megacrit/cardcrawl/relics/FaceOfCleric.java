// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class FaceOfCleric extends AbstractRelic {
    public static final String ID = "FaceOfCleric";

    public FaceOfCleric() {
        super(ID, "", RelicTier.SPECIAL, LandingSound.FLAT);
    }
}
