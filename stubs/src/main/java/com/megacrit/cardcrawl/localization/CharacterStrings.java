// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.localization;

public class CharacterStrings {
    public String[] NAMES;
    public String[] TEXT;
    public String[] OPTIONS;
}
