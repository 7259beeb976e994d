// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.shop;

public class ShopScreen {
    public boolean purgeAvailable;

    public void open() {
        purgeAvailable = true;
    }
}
