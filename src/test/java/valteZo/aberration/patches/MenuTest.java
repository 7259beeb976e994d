/*
 * Checks the main-menu patches. They add Aberration and Speed Run mode buttons and store a pressed
 * mode in the "Aberration" "saves" SpireConfig. Character select and the play panel then act on
 * that stored choice. Hooks are called by hand on fresh MainMenuScreen objects after Loader.boot.
 * In the second test every press rewrites both flags, and opening character select copies them
 * into static fields. The panel refresh acts on them, so the steps must run in this order.
 */
package valteZo.aberration.patches;

import basemod.ReflectionHacks;

import com.evacipated.cardcrawl.modthespire.Loader;
import com.evacipated.cardcrawl.modthespire.lib.SpireConfig;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.screens.mainMenu.MainMenuScreen;
import com.megacrit.cardcrawl.screens.mainMenu.MenuButton;
import com.megacrit.cardcrawl.screens.mainMenu.MenuPanelScreen;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

// The main menu's mode buttons, their saved flags and what character select shows.
class MenuTest {
    /**
     * Builds a new SpireConfig on every call so each check reads the flags as last stored.
     */
    private static boolean saved(String key) throws Exception {
        return new SpireConfig("Aberration", "saves").getBool(key);
    }

    @Test
    void modeButtonsOnlyWithoutASaveFile() {
        Loader.boot();
        // When a save file exists, the patch adds no mode buttons and the menu keeps a single
        // button.
        CardCrawlGame.characterManager.saveFileExists = true;
        MainMenuScreen withSave = new MainMenuScreen();
        MainMenuScreenPatch.PatchSetMainMenuButtons.Postfix(withSave);
        assertEquals(1, withSave.buttons.size());

        CardCrawlGame.characterManager.saveFileExists = false;
        MainMenuScreen menu = new MainMenuScreen();
        MainMenuScreenPatch.PatchSetMainMenuButtons.Postfix(menu);
        // Without a save, the two mode buttons go in at indexes 0 and 1, ahead of the existing
        // button.
        assertEquals(3, menu.buttons.size());
        MenuButton aberration = menu.buttons.get(0);
        MenuButton speedRun = menu.buttons.get(1);
        assertEquals(MainMenuScreenPatch.ABERRATION_MODE, aberration.result);
        assertEquals(MainMenuScreenPatch.SPEED_RUN_MODE, speedRun.result);
        // The label patch names only the mode buttons; the third button keeps its PLAY label.
        MenuButtonPatch.PatchSetLabel.Postfix(aberration);
        MenuButtonPatch.PatchSetLabel.Postfix(speedRun);
        MenuButtonPatch.PatchSetLabel.Postfix(menu.buttons.get(2));
        // label is private in MenuButton, so ReflectionHacks reads it.
        assertEquals("Aberration", ReflectionHacks.getPrivate(aberration, MenuButton.class, "label"));
        assertEquals("Speed Run", ReflectionHacks.getPrivate(speedRun, MenuButton.class, "label"));
        assertEquals("PLAY", ReflectionHacks.getPrivate(menu.buttons.get(2), MenuButton.class, "label"));
    }

    @Test
    void pressesSaveFlagsThatCharacterSelectAndPanelFollow() throws Exception {
        Loader.boot();
        MainMenuScreen menu = new MainMenuScreen();
        // Set as the game's main menu because the press patch changes this screen and its darkened
        // flag.
        CardCrawlGame.mainMenuScreen = menu;

        // A Speed Run press stores its flag, clears the other flag and opens a darkened character
        // select.
        MenuButtonPatch.PatchButtonEffect.Postfix(new MenuButton(MainMenuScreenPatch.SPEED_RUN_MODE, 0));
        assertTrue(saved("speedRunMode"));
        assertFalse(saved("aberrationMode"));
        assertEquals(MainMenuScreen.CurScreen.CHAR_SELECT, menu.screen);
        assertTrue(menu.darkened);
        // Opening character select copies the stored flags into its static fields.
        CharacterSelectScreenPatch.PatchOpen.Postfix(menu.charSelectScreen, false);
        assertTrue(CharacterSelectScreenPatch.speedRunMode);
        assertFalse(CharacterSelectScreenPatch.aberrationMode);
        // A set flag sends the play panel straight back to a lit main menu.
        MenuPanelScreenPatch.PatchRefresh.Postfix(new MenuPanelScreen());
        assertEquals(MainMenuScreen.CurScreen.MAIN_MENU, menu.screen);
        assertFalse(menu.darkened);

        // An Aberration press swaps the two flags.
        MenuButtonPatch.PatchButtonEffect.Postfix(new MenuButton(MainMenuScreenPatch.ABERRATION_MODE, 0));
        assertFalse(saved("speedRunMode"));
        assertTrue(saved("aberrationMode"));
        CharacterSelectScreenPatch.PatchOpen.Postfix(menu.charSelectScreen, false);
        assertTrue(CharacterSelectScreenPatch.aberrationMode);
        assertFalse(CharacterSelectScreenPatch.speedRunMode);

        // Play clears both, saved and read, before the play panel opens; the panel then stays.
        MenuButton play = new MenuButton(MenuButton.ClickResult.PLAY, 0);
        // Prefix and postfix both run around the press, just as they would around the button's
        // effect.
        MenuButtonPatch.PatchButtonEffect.Prefix(play);
        MenuButtonPatch.PatchButtonEffect.Postfix(play);
        assertFalse(saved("speedRunMode") || saved("aberrationMode"));
        assertFalse(CharacterSelectScreenPatch.aberrationMode || CharacterSelectScreenPatch.speedRunMode);
        // Put back in character select by hand: with no flag set, the refresh must leave the
        // screen there.
        menu.screen = MainMenuScreen.CurScreen.CHAR_SELECT;
        MenuPanelScreenPatch.PatchRefresh.Postfix(new MenuPanelScreen());
        assertEquals(MainMenuScreen.CurScreen.CHAR_SELECT, menu.screen);
    }
}
