// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.helpers;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.helpers.input.InputHelper;

public class Hitbox {
    public float x;
    public float y;
    public float width;
    public float height;
    public float cX;
    public float cY;
    public boolean hovered = false;
    public boolean justHovered = false;

    public Hitbox(float width, float height) {
        this(0.0F, 0.0F, width, height);
    }

    public Hitbox(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.cX = x + width / 2.0F;
        this.cY = y + height / 2.0F;
    }

    // Hover follows the mouse position kept by InputHelper.
    public void update() {
        boolean wasHovered = hovered;
        hovered = InputHelper.mX > x && InputHelper.mX < x + width && InputHelper.mY > y && InputHelper.mY < y + height;
        justHovered = hovered && !wasHovered;
    }

    public void move(float cX, float cY) {
        this.cX = cX;
        this.cY = cY;
        this.x = cX - width / 2.0F;
        this.y = cY - height / 2.0F;
    }

    /**
     * This draws nothing here, while the game draws the box outline in debug mode.
     */
    public void render(SpriteBatch sb) {
    }
}
