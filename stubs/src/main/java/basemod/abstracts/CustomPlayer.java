// Stand-in for BaseMod: only what this mod calls.
package basemod.abstracts;

import basemod.animations.SpineAnimation;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.cutscenes.CutscenePanel;
import com.megacrit.cardcrawl.ui.panels.energyorb.EnergyOrbInterface;

import java.util.List;

// A playable character drawn with a Spine skeleton and its own energy orb.
public abstract class CustomPlayer extends AbstractPlayer {
    public final EnergyOrbInterface energyOrb;

    public CustomPlayer(String name, PlayerClass playerClass, EnergyOrbInterface energyOrb, SpineAnimation animation) {
        super(name, playerClass);
        this.energyOrb = energyOrb;
        loadAnimation(animation.atlasUrl, animation.skeletonUrl, animation.scale);
    }

    public abstract Texture getEnergyImage();

    public abstract Texture getCutsceneBg();

    public abstract List<CutscenePanel> getCutscenePanels();
}
