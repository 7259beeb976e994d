// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.vfx.combat;

import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

public class HeartMegaDebuffEffect extends AbstractGameEffect {
    public HeartMegaDebuffEffect() {
    }
}
