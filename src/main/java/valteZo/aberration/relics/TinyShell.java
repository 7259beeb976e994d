/*
 * Starter relic that, at the start of every combat, flashes and queues its icon above the player
 * followed by 3 Plated Armor. Large Shell takes its relic slot and gives 8 instead.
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
 * The Lagavulin character's starting relic: a small shell of Plated Armor each combat.
 */
public class TinyShell extends CustomRelic {
    public static final String ID = Aberration.makeID(TinyShell.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/tinyShell.png"));
    public static final Texture IMG_OUTLINE = new Texture(Aberration.getResourcePath("relics/tinyShell_outline.png"));
    /**
     * Plated Armor granted each combat. It is separate from Large Shell's own constant, so
     * changing one leaves the other alone.
     */
    private static final int PLATED = 3;

    public TinyShell() {
        super(ID, IMG, IMG_OUTLINE, RelicTier.STARTER, LandingSound.SOLID);
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }

    @Override
    public void atBattleStart() {
        flash();
        AbstractPlayer p = AbstractDungeon.player;
        addToBot(new RelicAboveCreatureAction(p, this));
        addToBot(new ApplyPowerAction(p, p, new PlatedArmorPower(p, PLATED)));
    }
}
