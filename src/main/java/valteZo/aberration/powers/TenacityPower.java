/*
 * A timed buff that multiplies incoming attack damage by 0.75. It drops one stack at each round
 * end. A constructor flag can make it skip the first round end, so applying it during a monster's
 * turn does not cost a round at once.
 */
package valteZo.aberration.powers;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.actions.common.ReducePowerAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.PowerStrings;
import com.megacrit.cardcrawl.powers.AbstractPower;

import valteZo.aberration.Aberration;

/**
 * Attack damage taken is 25% less; lasts amount rounds.
 */
public class TenacityPower extends AbstractPower {
    public static final String POWER_ID = Aberration.makeID(TenacityPower.class.getSimpleName());
    private static final PowerStrings powerStrings = CardCrawlGame.languagePack.getPowerStrings(POWER_ID);
    public static final String NAME = powerStrings.NAME;
    public static final String[] DESCRIPTIONS = powerStrings.DESCRIPTIONS;
    private static final Texture IMG = new Texture(Aberration.getResourcePath("powers/tenacity.png"));

    // Set by a monster applying it on its own turn, so that round's end does not count.
    private boolean justApplied;

    public TenacityPower(AbstractCreature owner, int amount, boolean isSourceMonster) {
        this.name = NAME;
        this.ID = POWER_ID;
        this.owner = owner;
        this.amount = amount;
        this.type = PowerType.BUFF;
        this.img = IMG;
        // Only callers that pass true for isSourceMonster get the skipped round end; the player's
        // own copies start counting at the first round end.
        this.justApplied = isSourceMonster;
        updateDescription();
    }

    @Override
    public void updateDescription() {
        description = DESCRIPTIONS[0] + amount + DESCRIPTIONS[1];
    }

    @Override
    public float atDamageReceive(float damage, DamageInfo.DamageType type) {
        // The multiplier is 0.75 whatever the amount: a 10-damage attack becomes 7.5, and extra
        // stacks only add duration.
        return type == DamageInfo.DamageType.NORMAL ? damage * 0.75F : damage;
    }

    @Override
    public void atEndOfRound() {
        // Example: a monster applies 2; the first round end only clears the flag, the next leaves
        // 1, and the third removes it through ReducePowerAction.
        if (justApplied) {
            justApplied = false;
        } else {
            addToBot(new ReducePowerAction(owner, owner, this, 1));
        }
    }
}
