// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.ui.campfire;

import com.badlogic.gdx.graphics.Texture;

public abstract class AbstractCampfireOption {
    public String label;
    public String description;
    public Texture img;
    public abstract void useOption();
}
