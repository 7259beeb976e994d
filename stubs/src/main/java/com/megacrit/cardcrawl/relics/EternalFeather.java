// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class EternalFeather extends AbstractRelic {
    public static final String ID = "Eternal Feather";

    public EternalFeather() {
        super(ID, "", RelicTier.UNCOMMON, LandingSound.FLAT);
    }
}
