// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.vfx;

import com.badlogic.gdx.graphics.Color;

public class BorderLongFlashEffect extends AbstractGameEffect {
    public BorderLongFlashEffect(Color color) {
    }
}
