// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.helpers.input;

// Mouse state of the current frame; headless it changes only when set.
public class InputHelper {
    public static int mX = 0;
    public static int mY = 0;
    public static boolean justClickedLeft = false;
    public static boolean justClickedRight = false;
}
