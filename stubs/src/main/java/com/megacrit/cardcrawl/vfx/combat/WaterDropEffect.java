// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.vfx.combat;

import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

public class WaterDropEffect extends AbstractGameEffect {
    public WaterDropEffect(float x, float y) {
    }
}
