// Stand-in for the game: only what this mod calls.
package com.megacrit.cardcrawl.ui.panels.energyorb;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public interface EnergyOrbInterface {
    void renderOrb(SpriteBatch sb, boolean enabled, float current_x, float current_y);

    void updateOrb(int energyCount);
}
