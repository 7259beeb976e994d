// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.localization;

public class MonsterStrings {
    public String NAME;
    public String[] MOVES;
    public String[] DIALOG;
}
