/*
 * A buff that only sets up its name, icon, BUFF type and fixed text and overrides no hook. Any
 * effect it has therefore comes from other code looking for POWER_ID on the player.
 */
package valteZo.aberration.powers;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.PowerStrings;
import com.megacrit.cardcrawl.powers.AbstractPower;

import valteZo.aberration.Aberration;

/**
 * Works through VulnerablePowerPatch: while the player has it, Vulnerable adds 25% more on both
 * sides and does not wear off. The amount changes nothing.
 */
public class BatheInBloodPower extends AbstractPower {
    /**
     * Public so that code elsewhere can test for the power by this ID instead of by class.
     */
    public static final String POWER_ID = Aberration.makeID(BatheInBloodPower.class.getSimpleName());
    private static final PowerStrings powerStrings = CardCrawlGame.languagePack.getPowerStrings(POWER_ID);
    public static final String NAME = powerStrings.NAME;
    public static final String[] DESCRIPTIONS = powerStrings.DESCRIPTIONS;
    private static final Texture IMG = new Texture(Aberration.getResourcePath("powers/batheInBlood.png"));

    public BatheInBloodPower(AbstractCreature owner, int amount) {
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
        // Only the first localized string is used and amount is never shown, so adding stacks
        // leaves the tooltip unchanged.
        description = DESCRIPTIONS[0];
    }
}
