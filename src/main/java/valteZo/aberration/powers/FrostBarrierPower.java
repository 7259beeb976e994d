/*
 * A buff that cancels whole hits of attack damage, one stack per hit. It cuts the stack count
 * directly inside the damage hook and queues its own removal when the count runs out.
 */
package valteZo.aberration.powers;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.PowerStrings;
import com.megacrit.cardcrawl.powers.AbstractPower;

import valteZo.aberration.Aberration;

/**
 * Each stack stops one hit of attack damage as it lands, block untouched.
 */
public class FrostBarrierPower extends AbstractPower {
    public static final String POWER_ID = Aberration.makeID(FrostBarrierPower.class.getSimpleName());
    private static final PowerStrings powerStrings = CardCrawlGame.languagePack.getPowerStrings(POWER_ID);
    public static final String NAME = powerStrings.NAME;
    public static final String[] DESCRIPTIONS = powerStrings.DESCRIPTIONS;
    private static final Texture IMG = new Texture(Aberration.getResourcePath("powers/frostBarrier.png"));

    public FrostBarrierPower(AbstractCreature owner, int amount) {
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
        description = DESCRIPTIONS[0] + amount + DESCRIPTIONS[1];
    }

    @Override
    public int onAttackedToChangeDamage(DamageInfo info, int damageAmount) {
        // NORMAL means attack damage; THORNS and HP_LOSS pass through. damageAmount is what is
        // left after Block, so a hit that Block fully absorbs spends no stack.
        if (amount > 0 && damageAmount > 0 && info.type == DamageInfo.DamageType.NORMAL) {
            flash();
            // Spent at once, so a second hit in the same action is not stopped too.
            amount--;
            updateDescription();
            if (amount == 0) {
                // Put on top of the queue so the power goes before other waiting actions; until it
                // does, the amount > 0 check already lets hits through.
                addToTop(new RemoveSpecificPowerAction(owner, owner, this));
            }
            // Example: amount 2 and three hits of 6 damage give 0, 0 and then 6.
            return 0;
        }
        return damageAmount;
    }
}
