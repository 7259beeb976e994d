// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class NilrysCodex extends AbstractRelic {
    public static final String ID = "Nilry's Codex";

    public NilrysCodex() {
        super(ID, "", RelicTier.SPECIAL, LandingSound.FLAT);
    }
}
