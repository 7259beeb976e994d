/*
 * A special relic that gives the player 4 Residue Loss and then 1 Ansuz at each combat's start.
 * With 1 stack, Ansuz is removed at the first round end, which makes Residue Loss take 4 HP and
 * then remove itself.
 */
package valteZo.aberration.relics;

import basemod.abstracts.CustomRelic;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.RelicAboveCreatureAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import valteZo.aberration.Aberration;
import valteZo.aberration.powers.AnsuzPower;
import valteZo.aberration.powers.ResidueLossPower;

/**
 * Twin of the Ansuz card: its effect (4 Residue Loss and 1 Ansuz) at the start of each combat.
 */
public class ForceOfAnsuz extends CustomRelic {
    public static final String ID = Aberration.makeID(ForceOfAnsuz.class.getSimpleName());
    public static final Texture IMG = new Texture(Aberration.getResourcePath("relics/forceOfAnsuz.png"));

    public ForceOfAnsuz() {
        super(ID, IMG, RelicTier.SPECIAL, LandingSound.MAGICAL);
    }

    public String getUpdatedDescription() {
        return DESCRIPTIONS[0];
    }

    @Override
    public void atBattleStart() {
        flash();
        AbstractPlayer p = AbstractDungeon.player;
        addToBot(new RelicAboveCreatureAction(p, this));
        // Queued before Ansuz, so Residue Loss is already on the player and can see the later
        // Ansuz removal.
        addToBot(new ApplyPowerAction(p, p, new ResidueLossPower(p, 4)));
        // One stack means the effect covers only the first round.
        addToBot(new ApplyPowerAction(p, p, new AnsuzPower(p, 1)));
    }
}
