// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.screens.mainMenu;

import com.megacrit.cardcrawl.screens.charSelect.CharacterSelectScreen;

import java.util.ArrayList;

public class MainMenuScreen {
    public enum CurScreen {
        MAIN_MENU, CHAR_SELECT
    }

    public CurScreen screen = CurScreen.MAIN_MENU;
    public ArrayList<MenuButton> buttons = new ArrayList<>();
    public CharacterSelectScreen charSelectScreen = new CharacterSelectScreen();
    // True while the menu is dimmed behind another screen.
    public boolean darkened = false;

    public MainMenuScreen() {
        setMainMenuButtons();
    }

    private void setMainMenuButtons() {
        buttons.clear();
        // The game's menu builds several buttons, but this stub builds only PLAY.
        buttons.add(new MenuButton(MenuButton.ClickResult.PLAY, 0));
    }

    public void darken() {
        darkened = true;
    }

    public void lighten() {
        darkened = false;
    }
}
