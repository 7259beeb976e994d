// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.dungeons;

public class Exordium extends AbstractDungeon {
    public static final String ID = "Exordium";
}
