// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.localization;

public class UIStrings {
    public String[] TEXT;
    public String[] EXTRA_TEXT;
}
