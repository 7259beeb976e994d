/*
 * A buff that listens for cards being added to card groups. It acts only when the group is the
 * hand and the card is a Lagavulin card that still has charge. Each such card gets
 * reduceCharge(amount), and the power flashes to show it fired. The amount comes from the
 * constructor and can grow by stacking.
 */
package valteZo.aberration.powers;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.core.AbstractCreature;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.PowerStrings;
import com.megacrit.cardcrawl.powers.AbstractPower;

import valteZo.aberration.Aberration;
import valteZo.aberration.cards.lagavulin.AbstractLagavulinCard;
import valteZo.aberration.interfaces.AddCardToCardGroupHook;

/**
 * From the ChargeManual card: each charging card put into the hand loses amount charge.
 */
public class ChargeManualPower extends AbstractPower implements AddCardToCardGroupHook {
    public static final String POWER_ID = Aberration.makeID(ChargeManualPower.class.getSimpleName());
    private static final PowerStrings powerStrings = CardCrawlGame.languagePack.getPowerStrings(POWER_ID);
    public static final String NAME = powerStrings.NAME;
    public static final String[] DESCRIPTIONS = powerStrings.DESCRIPTIONS;
    private static final Texture IMG = new Texture(Aberration.getResourcePath("powers/chargeManual.png"));

    public ChargeManualPower(AbstractCreature owner, int amount) {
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
    public void onCardAddToCardGroup(CardGroup group, AbstractCard card) {
        // All three checks must hold: draw, discard and exhaust pile additions are ignored, and a
        // card already at chargeCount 0 neither flashes nor gets reduceCharge.
        if (group.type == CardGroup.CardGroupType.HAND && card instanceof AbstractLagavulinCard
                && ((AbstractLagavulinCard) card).chargeCount > 0) {
            // Fires on every addition, so a card that leaves the hand and comes back is reduced
            // again; for example, amount 2 on a card with chargeCount 3 calls reduceCharge(2).
            flash();
            ((AbstractLagavulinCard) card).reduceCharge(amount);
        }
    }
}
