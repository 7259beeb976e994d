// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.ui;

public class DialogWord {
    public enum AppearEffect {
        FADE_IN
    }
}
