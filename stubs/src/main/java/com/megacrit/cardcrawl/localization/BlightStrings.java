// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.localization;

public class BlightStrings {
    public String NAME;
    public String[] DESCRIPTION;
}
