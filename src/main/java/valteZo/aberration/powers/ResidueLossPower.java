/*
 * A debuff that waits for an Ansuz power to leave its own owner. When that happens it queues an HP
 * loss of its amount and then its own removal. It never counts down, so without an Ansuz removal
 * it stays for the whole combat.
 */
package valteZo.aberration.powers;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.PowerStrings;
import com.megacrit.cardcrawl.powers.AbstractPower;

import valteZo.aberration.Aberration;
import valteZo.aberration.interfaces.OnPowerRemoveHook;

/**
 * The price of Ansuz: when Ansuz leaves its owner, the owner loses amount HP once and this goes.
 */
public class ResidueLossPower extends AbstractPower implements OnPowerRemoveHook {
    public static final String POWER_ID = Aberration.makeID(ResidueLossPower.class.getSimpleName());
    private static final PowerStrings powerStrings = CardCrawlGame.languagePack.getPowerStrings(POWER_ID);
    public static final String NAME = powerStrings.NAME;
    public static final String[] DESCRIPTIONS = powerStrings.DESCRIPTIONS;
    private static final Texture IMG = new Texture(Aberration.getResourcePath("powers/residueLoss.png"));

    public ResidueLossPower(AbstractCreature owner, int amount) {
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        this.type = PowerType.DEBUFF;
        this.img = IMG;
        updateDescription();
    }

    @Override
    public void updateDescription() {
        description = DESCRIPTIONS[0] + amount + DESCRIPTIONS[1];
    }

    @Override
    public void onPowerRemove(AbstractCreature target, AbstractPower power) {
        // Removals on other creatures and of other powers are ignored, so only the owner's Ansuz
        // leaving sets it off.
        if (target == owner && power instanceof AnsuzPower) {
            flash();
            // HP_LOSS skips Block, so 4 stacks always cost 4 HP.
            addToBot(new DamageAction(owner, new DamageInfo(owner, amount, DamageInfo.DamageType.HP_LOSS)));
            // Queued after the damage on the bottom of the queue, so the HP loss resolves before
            // the power disappears.
            addToBot(new RemoveSpecificPowerAction(owner, owner, this));
        }
    }
}
