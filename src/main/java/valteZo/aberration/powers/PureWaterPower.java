/*
 * A buff with no hooks of its own: only its name, icon, BUFF type and text are set here.
 * ApplyPowerActionPatch looks for it on the player to decide how much extra each buff gets.
 */
package valteZo.aberration.powers;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.PowerStrings;
import com.megacrit.cardcrawl.powers.AbstractPower;

import valteZo.aberration.Aberration;

/**
 * Works through ApplyPowerActionPatch: each buff the player gives itself gets amount more.
 */
public class PureWaterPower extends AbstractPower {
    public static final String POWER_ID = Aberration.makeID(PureWaterPower.class.getSimpleName());
    private static final PowerStrings powerStrings = CardCrawlGame.languagePack.getPowerStrings(POWER_ID);
    public static final String NAME = powerStrings.NAME;
    public static final String[] DESCRIPTIONS = powerStrings.DESCRIPTIONS;
    private static final Texture IMG = new Texture(Aberration.getResourcePath("powers/pureWater.png"));

    public PureWaterPower(AbstractCreature owner, int amount) {
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        this.type = PowerType.BUFF;
        this.img = IMG;
        updateDescription();
    }

    @Override
    public void updateDescription() {
        // The bonus per buff is shown between the two localized strings, so the text tracks
        // stacking.
        description = DESCRIPTIONS[0] + amount + DESCRIPTIONS[1];
    }
}
