// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.ui.panels;

import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.helpers.Hitbox;

public class TopPanel {
    public Hitbox goldHb = new Hitbox(160.0F * Settings.scale, 64.0F * Settings.scale);
}
