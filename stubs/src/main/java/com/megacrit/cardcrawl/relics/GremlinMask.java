// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class GremlinMask extends AbstractRelic {
    public static final String ID = "GremlinMask";

    public GremlinMask() {
        super(ID, "", RelicTier.SPECIAL, LandingSound.FLAT);
    }
}
