// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.vfx;

import com.megacrit.cardcrawl.core.CardCrawlGame;

// The "game saved" notice shown after a save.
public class GameSavedEffect extends AbstractGameEffect {
    public static final String[] TEXT = CardCrawlGame.languagePack.getUIString("GameSavedEffect").TEXT;
}
