// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class MeatOnTheBone extends AbstractRelic {
    public static final String ID = "Meat on the Bone";

    public MeatOnTheBone() {
        super(ID, "", RelicTier.UNCOMMON, LandingSound.FLAT);
    }
}
