// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.screens.mainMenu;

public class MenuButton {
    // SPEED_RUN_MODE and ABERRATION_MODE are the mod's @SpireEnum constants.
    public enum ClickResult {
        PLAY, SPEED_RUN_MODE, ABERRATION_MODE
    }

    public ClickResult result;
    private String label;

    public MenuButton(ClickResult r, int index) {
        this.result = r;
        setLabel();
    }

    private void setLabel() {
        // Labels are enum names here, not the game's localized text.
        label = result.name();
    }
}
