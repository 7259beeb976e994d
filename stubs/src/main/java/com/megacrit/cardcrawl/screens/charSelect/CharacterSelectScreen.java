// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.screens.charSelect;

import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.screens.mainMenu.MainMenuScreen;
import com.megacrit.cardcrawl.ui.panels.SeedPanel;

import java.util.ArrayList;

public class CharacterSelectScreen {
    public ArrayList<CharacterOption> options = new ArrayList<>();
    private SeedPanel seedPanel = new SeedPanel();

    public void open(boolean isEndless) {
        // Only switches the menu screen, unlike the game's fuller open.
        CardCrawlGame.mainMenuScreen.screen = MainMenuScreen.CurScreen.CHAR_SELECT;
    }
}
