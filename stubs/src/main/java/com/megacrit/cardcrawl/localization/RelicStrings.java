// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.localization;

public class RelicStrings {
    public String NAME;
    public String[] DESCRIPTIONS;
}
