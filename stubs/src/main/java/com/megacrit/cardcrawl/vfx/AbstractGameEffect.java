// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.vfx;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

// Effects have no timing here: one update does an effect's work and ends it.
public abstract class AbstractGameEffect {
    protected float duration;
    protected Color color;
    protected float scale;
    public boolean isDone = false;

    public void update() {
        isDone = true;
    }

    public void render(SpriteBatch sb) {
    }

    public void dispose() {
    }
}
