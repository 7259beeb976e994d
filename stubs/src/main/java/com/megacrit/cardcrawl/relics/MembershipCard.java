// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class MembershipCard extends AbstractRelic {
    public static final String ID = "Membership Card";

    public MembershipCard() {
        super(ID, "", RelicTier.SHOP, LandingSound.FLAT);
    }
}
