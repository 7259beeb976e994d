// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.rewards.chests;

import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.helpers.Hitbox;

/**
 * Lacks the game's open, update and render logic.
 */
public abstract class AbstractChest {
    private final Hitbox hb = new Hitbox(256.0F * Settings.scale, 200.0F * Settings.scale);

    public AbstractChest() {
        hb.move(Settings.WIDTH / 2.0F, Settings.HEIGHT / 2.0F);
    }
}
