// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.screens;

public class DoorUnlockScreen {
    /**
     * Empty, unlike the game's, which plays the unlock.
     */
    public void open(boolean eventVersion) {
    }
}
