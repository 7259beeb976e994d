// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.dungeons;

public class TheCity extends AbstractDungeon {
    public static final String ID = "TheCity";
}
