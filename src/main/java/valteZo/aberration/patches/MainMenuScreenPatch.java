/*
 * Adds two custom main-menu buttons, for speed-run mode and aberration mode, whose click results
 * are enum values injected by ModTheSpire. One patch adds them after the menu buttons are built,
 * but only when no save file exists. The other patch runs at an inserted point of the menu update
 * and queues an action through Aberration.addToBot that adds both buttons again.
 */
package valteZo.aberration.patches;

import com.evacipated.cardcrawl.modthespire.lib.SpireEnum;
import com.evacipated.cardcrawl.modthespire.lib.SpireInsertPatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.screens.mainMenu.MainMenuScreen;
import com.megacrit.cardcrawl.screens.mainMenu.MenuButton;

import valteZo.aberration.Aberration;

public class MainMenuScreenPatch {
    @SpireEnum
    public static MenuButton.ClickResult SPEED_RUN_MODE;
    @SpireEnum
    public static MenuButton.ClickResult ABERRATION_MODE;

    @SpirePatch(clz = MainMenuScreen.class, method = "setMainMenuButtons")
    public static class PatchSetMainMenuButtons {
        public static void Postfix(MainMenuScreen screen) {
            if (!CardCrawlGame.characterManager.anySaveFileExists()) {
                // Both buttons go in at index 0, so the aberration button, added second, ends up
                // first and the speed-run button second. Each gets the list size at its own
                // insertion as its second argument, for example n and then n+1 when n buttons
                // already exist.
                screen.buttons.add(0, new MenuButton(SPEED_RUN_MODE, screen.buttons.size()));
                screen.buttons.add(0, new MenuButton(ABERRATION_MODE, screen.buttons.size()));
            }
        }
    }

    @SpirePatch(clz = MainMenuScreen.class, method = "update")
    public static class PatchUpdate {
        @SpireInsertPatch(rloc = 13)
        public static void Insert(MainMenuScreen screen) {
            // The buttons are added when the queued action runs, not at the insert point itself,
            // and the action marks itself done after one update.
            Aberration.addToBot(new AbstractGameAction() {
                @Override
                public void update() {
                    screen.buttons.add(0, new MenuButton(SPEED_RUN_MODE, screen.buttons.size()));
                    screen.buttons.add(0, new MenuButton(ABERRATION_MODE, screen.buttons.size()));
                    isDone = true;
                }
            });
        }
    }
}
