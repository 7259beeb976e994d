/*
 * Uncommon relic that adds a NapOption to the choices at each campfire. canSpawn restricts when it
 * can appear. It never appears from floor 48 on outside Endless mode. It also stops appearing once
 * the player holds two or more campfire relics, counting Peace Pipe, Shovel, Girya and
 * GoldenPillow itself.
 */
package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.relics.AbstractRelic;
import com.megacrit.cardcrawl.relics.Girya;
import com.megacrit.cardcrawl.relics.PeacePipe;
import com.megacrit.cardcrawl.relics.Shovel;
import com.megacrit.cardcrawl.ui.campfire.AbstractCampfireOption;

import valteZo.aberration.Aberration;
import valteZo.aberration.ui.campfire.NapOption;

import java.util.ArrayList;

public class GoldenPillow extends CustomRelic {
    public static final String ID = Aberration.makeID(GoldenPillow.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/goldenPillow.png"));

    public GoldenPillow() {
        super(ID, IMG, RelicTier.UNCOMMON, LandingSound.HEAVY);
    }

    @Override
    public boolean canSpawn() {
        if (AbstractDungeon.floorNum >= 48 && !Settings.isEndless) {
            return false;
        }
        // Example: holding Shovel and Girya gives a count of 2, so it returns false. Holding only
        // Peace Pipe gives 1, so the relic may still spawn.
        int campfireRelicCount = 0;
        for (AbstractRelic r : AbstractDungeon.player.relics) {
            if (r instanceof PeacePipe || r instanceof Shovel || r instanceof Girya || r instanceof GoldenPillow) {
                campfireRelicCount++;
            }
        }
        return campfireRelicCount < 2;
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }

    @Override
    public void addCampfireOption(ArrayList<AbstractCampfireOption> options) {
        options.add(new NapOption());
    }
}
