// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.relics;

/**
 * No effect hooks, unlike the game's relic.
 */
public class EmotionChip extends AbstractRelic {
    public static final String ID = "Emotion Chip";

    public EmotionChip() {
        super(ID, "", RelicTier.RARE, LandingSound.FLAT);
    }
}
