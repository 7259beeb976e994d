// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.ui.panels;

public class SeedPanel {
    public boolean shown = false;
}
