// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class SymbioticVirus extends AbstractRelic {
    public static final String ID = "Symbiotic Virus";

    public SymbioticVirus() {
        super(ID, "", RelicTier.UNCOMMON, LandingSound.FLAT);
    }
}
