// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.vfx;

public class UpgradeShineEffect extends AbstractGameEffect {
    public UpgradeShineEffect(float x, float y) {
    }
}
