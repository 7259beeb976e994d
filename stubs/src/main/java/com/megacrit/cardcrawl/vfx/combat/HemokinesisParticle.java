// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.vfx.combat;

import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

public class HemokinesisParticle extends AbstractGameEffect {
    public HemokinesisParticle(float sX, float sY, float tX, float tY, boolean facingLeft) {
    }
}
