// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class WhiteBeast extends AbstractRelic {
    public static final String ID = "White Beast Statue";

    public WhiteBeast() {
        super(ID, "", RelicTier.UNCOMMON, LandingSound.FLAT);
    }
}
