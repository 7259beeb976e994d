/*
 * Gives the two custom menu buttons their labels and click effects, and clears the mode flags when
 * a normal run is started with PLAY. A click on either custom button stores both mode flags in
 * Aberration.saves, one true and the other false, and writes them out. It then darkens the main
 * menu and opens character select.
 */
package valteZo.aberration.patches;

import basemod.ReflectionHacks;

import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.UIStrings;
import com.megacrit.cardcrawl.screens.mainMenu.MenuButton;

import valteZo.aberration.Aberration;

import java.io.IOException;

public class MenuButtonPatch {
    @SpirePatch(clz = MenuButton.class, method = "setLabel")
    public static class PatchSetLabel {
        /**
         * Loaded once, when the patch class initializes, from the language pack under the mod's
         * "MainMenuScreen" id. TEXT[0] is the speed-run label and TEXT[1] the aberration label.
         */
        public static final UIStrings uiStrings = CardCrawlGame.languagePack.getUIString(Aberration.makeID("MainMenuScreen"));

        /**
         * Runs after setLabel, so it overwrites the private label the original code set; other
         * buttons keep theirs.
         */
        public static void Postfix(MenuButton button) {
            if (button.result == MainMenuScreenPatch.SPEED_RUN_MODE) {
                ReflectionHacks.setPrivate(button, MenuButton.class, "label", uiStrings.TEXT[0]);
            } else if (button.result == MainMenuScreenPatch.ABERRATION_MODE) {
                ReflectionHacks.setPrivate(button, MenuButton.class, "label", uiStrings.TEXT[1]);
            }
        }
    }

    @SpirePatch(clz = MenuButton.class, method = "buttonEffect")
    public static class PatchButtonEffect {
        /**
         * Runs before the original PLAY effect, so both mode flags are cleared and saved before a
         * normal run starts. The flags read when character select opened are cleared too, or the
         * play panel would send the player back to the main menu.
         */
        public static void Prefix(MenuButton button) {
            if (button.result == MenuButton.ClickResult.PLAY) {
                CharacterSelectScreenPatch.speedRunMode = false;
                CharacterSelectScreenPatch.aberrationMode = false;
                Aberration.saves.setBool("speedRunMode", false);
                Aberration.saves.setBool("aberrationMode", false);
                try {
                    Aberration.saves.save();
                } catch (IOException e) {
                    // A failed save is rethrown unchecked and ends the click handling, with the
                    // static flags above already cleared.
                    throw new RuntimeException(e);
                }
            }
        }

        /**
         * Both saved flags are written together on each custom click, so the click leaves exactly
         * one mode on in the saves.
         */
        public static void Postfix(MenuButton button) {
            if (button.result == MainMenuScreenPatch.SPEED_RUN_MODE) {
                Aberration.saves.setBool("speedRunMode", true);
                Aberration.saves.setBool("aberrationMode", false);
                try {
                    Aberration.saves.save();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                // Both modes open character select the same way, with the argument false; only the
                // saved flags differ.
                CardCrawlGame.mainMenuScreen.darken();
                CardCrawlGame.mainMenuScreen.charSelectScreen.open(false);
            } else if (button.result == MainMenuScreenPatch.ABERRATION_MODE) {
                Aberration.saves.setBool("speedRunMode", false);
                Aberration.saves.setBool("aberrationMode", true);
                try {
                    Aberration.saves.save();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                CardCrawlGame.mainMenuScreen.darken();
                CardCrawlGame.mainMenuScreen.charSelectScreen.open(false);
            }
        }
    }
}
