// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class CharonsAshes extends AbstractRelic {
    public static final String ID = "Charon's Ashes";

    public CharonsAshes() {
        super(ID, "", RelicTier.RARE, LandingSound.FLAT);
    }
}
