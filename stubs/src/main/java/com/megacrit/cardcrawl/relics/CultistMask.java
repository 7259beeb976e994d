// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class CultistMask extends AbstractRelic {
    public static final String ID = "CultistMask";

    public CultistMask() {
        super(ID, "", RelicTier.SPECIAL, LandingSound.FLAT);
    }
}
