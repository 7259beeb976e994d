// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class MoltenEgg2 extends AbstractRelic {
    public static final String ID = "Molten Egg 2";

    public MoltenEgg2() {
        super(ID, "", RelicTier.UNCOMMON, LandingSound.FLAT);
    }
}
