// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.core;

import com.badlogic.gdx.graphics.Color;

public class Settings {
    public enum GameLanguage {
        ENG, ZHS
    }

    public static GameLanguage language = GameLanguage.ENG;
    /**
     * Size and scales are fixed here, while the game sets them from the window at startup.
     */
    public static int WIDTH = 1920;
    public static int HEIGHT = 1080;
    public static float scale = 1.0F;
    public static float xScale = 1.0F;
    public static float yScale = 1.0F;
    public static Long seed;
    public static boolean hideTopBar = false;
    public static boolean isEndless = false;
    public static boolean isTestingNeow = false;

    public static final Color CREAM_COLOR = new Color(1.0F, 0.96F, 0.86F, 1.0F);
    public static final Color GREEN_TEXT_COLOR = new Color(0.5F, 1.0F, 0.5F, 1.0F);
    public static final Color RED_TEXT_COLOR = new Color(1.0F, 0.4F, 0.4F, 1.0F);
}
