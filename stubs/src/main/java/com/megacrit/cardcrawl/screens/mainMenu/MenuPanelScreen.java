// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.screens.mainMenu;

// The play panel behind the main menu's PLAY button.
public class MenuPanelScreen {
}
