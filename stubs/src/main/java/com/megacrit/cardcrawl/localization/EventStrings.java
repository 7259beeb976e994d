// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.localization;

public class EventStrings {
    public String NAME;
    public String[] DESCRIPTIONS;
    public String[] OPTIONS;
}
