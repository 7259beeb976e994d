/*
 * Gives the player one stack of Artifact at the start of every combat, so the first debuff applied
 * in that fight is cancelled. The relic flashes at once, then queues its icon above the player and
 * the power application at the bottom of the action queue, in that order.
 */
package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.RelicAboveCreatureAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.powers.ArtifactPower;

import valteZo.aberration.Aberration;

/**
 * Seals the player against the first debuff of each combat.
 */
public class Gasket extends CustomRelic {
    public static final String ID = Aberration.makeID(Gasket.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/gasket.png"));
    public static final Texture IMG_OUTLINE = new Texture(Aberration.getResourcePath("relics/gasket_outline.png"));

    public Gasket() {
        super(ID, IMG, IMG_OUTLINE, RelicTier.UNCOMMON, LandingSound.CLINK);
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }

    @Override
    public void atBattleStart() {
        flash();
        AbstractPlayer p = AbstractDungeon.player;
        addToBot(new RelicAboveCreatureAction(p, this));
        // Only one stack is granted, so a second debuff in the same combat lands as usual.
        addToBot(new ApplyPowerAction(p, p, new ArtifactPower(p, 1)));
    }
}
