/*
 * Switches the main menu straight back to MAIN_MENU and lightens it whenever the menu panel
 * refreshes while either custom mode flag is set, so the panel is left at once in those modes.
 * MenuButtonPatch clears both flags on PLAY before the panel opens.
 */
package valteZo.aberration.patches;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.screens.mainMenu.MainMenuScreen;
import com.megacrit.cardcrawl.screens.mainMenu.MenuPanelScreen;

public class MenuPanelScreenPatch {
    @SpirePatch(clz = MenuPanelScreen.class, method = "refresh")
    public static class PatchRefresh {
        public static void Postfix(MenuPanelScreen screen) {
            if (CharacterSelectScreenPatch.aberrationMode || CharacterSelectScreenPatch.speedRunMode) {
                CardCrawlGame.mainMenuScreen.screen = MainMenuScreen.CurScreen.MAIN_MENU;
                CardCrawlGame.mainMenuScreen.lighten();
            }
        }
    }
}
