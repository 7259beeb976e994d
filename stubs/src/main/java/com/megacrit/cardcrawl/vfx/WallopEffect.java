// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.vfx;

public class WallopEffect extends AbstractGameEffect {
    public WallopEffect(int damage, float x, float y) {
    }
}
