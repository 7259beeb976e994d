// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.vfx.combat;

import com.badlogic.gdx.graphics.Color;
import com.megacrit.cardcrawl.vfx.AbstractGameEffect;

public class ShockWaveEffect extends AbstractGameEffect {
    public enum ShockWaveType {
        ADDITIVE
    }

    public ShockWaveEffect(float x, float y, Color color, ShockWaveType type) {
    }
}
