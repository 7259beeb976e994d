// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class FrozenEye extends AbstractRelic {
    public static final String ID = "Frozen Eye";

    public FrozenEye() {
        super(ID, "", RelicTier.SHOP, LandingSound.FLAT);
    }
}
