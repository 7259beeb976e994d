// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.helpers;

import com.badlogic.gdx.graphics.Texture;

public class ImageMaster {
    public static Texture BORDER_GLOW = loadImage("images/vfx/borderGlow.png");

    public static Texture loadImage(String imgUrl) {
        return new Texture(imgUrl);
    }
}
