/*
 * A boss relic that is offered only to players holding Tiny Shell and takes over that relic's slot
 * when obtained. At the start of each combat it flashes, then queues its icon above the player
 * followed by 8 Plated Armor.
 */
package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.RelicAboveCreatureAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.powers.PlatedArmorPower;

import valteZo.aberration.Aberration;

/**
 * Boss relic that grows Tiny Shell: it takes Tiny Shell's slot and gives more Plated Armor.
 */
public class LargeShell extends CustomRelic {
    public static final String ID = Aberration.makeID(LargeShell.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/largeShell.png"));
    public static final Texture IMG_OUTLINE = new Texture(Aberration.getResourcePath("relics/largeShell_outline.png"));
    private static final int PLATED = 8;

    public LargeShell() {
        super(ID, IMG, IMG_OUTLINE, RelicTier.BOSS, LandingSound.SOLID);
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }

    @Override
    public boolean canSpawn() {
        // Keeps this relic out of boss relic offers unless Tiny Shell is already held.
        return AbstractDungeon.player.hasRelic(TinyShell.ID);
    }

    @Override
    public void obtain() {
        // Replaces Tiny Shell in place; without it the relic is simply added.
        AbstractPlayer p = AbstractDungeon.player;
        // indexOf gives -1 when Tiny Shell is not held. For example, Tiny Shell at index 0 gives
        // slot 0, while a run without it gives the list size, so the relic is added at the end.
        int slot = p.relics.indexOf(p.getRelic(TinyShell.ID));
        instantObtain(p, slot < 0 ? p.relics.size() : slot, true);
    }

    @Override
    public void atBattleStart() {
        flash();
        AbstractPlayer p = AbstractDungeon.player;
        addToBot(new RelicAboveCreatureAction(p, this));
        addToBot(new ApplyPowerAction(p, p, new PlatedArmorPower(p, PLATED)));
    }
}
