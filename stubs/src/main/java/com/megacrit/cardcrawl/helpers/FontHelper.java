// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.helpers;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

// Fonts are not loaded headless and text is not drawn.
public class FontHelper {
    public static BitmapFont losePowerFont;
    public static BitmapFont tipHeaderFont;
    public static BitmapFont buttonLabelFont;

    public static void renderFontLeft(SpriteBatch sb, BitmapFont font, String msg, float x, float y, Color c) {
    }

    public static void renderFontLeftDownAligned(SpriteBatch sb, BitmapFont font, String msg, float x, float y, Color c) {
    }

    public static void renderSmartText(SpriteBatch sb, BitmapFont font, String msg, float x, float y, Color baseColor) {
    }
}
