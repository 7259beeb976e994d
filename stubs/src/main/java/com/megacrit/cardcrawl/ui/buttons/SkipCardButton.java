// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.ui.buttons;

public class SkipCardButton {
    private boolean isHidden = false;
}
