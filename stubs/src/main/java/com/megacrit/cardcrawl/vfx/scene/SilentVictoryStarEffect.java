// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.vfx.scene;

import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

public class SilentVictoryStarEffect extends AbstractGameEffect {
    public SilentVictoryStarEffect() {
    }
}
