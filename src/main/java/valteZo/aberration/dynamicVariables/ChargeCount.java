/*
 * Exposes a Lagavulin card's chargeCount to card text under the key "SC", comparing it with
 * baseChargeCount to decide whether it shows as modified. Cards that are not AbstractLagavulinCard
 * read as 0 and unmodified.
 */
package valteZo.aberration.dynamicVariables;

import basemod.abstracts.DynamicVariable;

import com.badlogic.gdx.graphics.Color;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.core.Settings;

import valteZo.aberration.cards.lagavulin.AbstractLagavulinCard;

public class ChargeCount extends DynamicVariable {

    @Override
    public String key() {
        return "SC";
    }

    @Override
    public boolean isModified(AbstractCard card) {
        if (card instanceof AbstractLagavulinCard) {
            return ((AbstractLagavulinCard) card).chargeCount != ((AbstractLagavulinCard) card).baseChargeCount;
        }
        return false;
    }

    @Override
    public int value(AbstractCard card) {
        if (card instanceof AbstractLagavulinCard) {
            return ((AbstractLagavulinCard) card).chargeCount;
        }
        return 0;
    }

    @Override
    public int baseValue(AbstractCard card) {
        if (card instanceof AbstractLagavulinCard) {
            return ((AbstractLagavulinCard) card).baseChargeCount;
        }
        return 0;
    }

    /**
     * Returns true for every card, Lagavulin or not, without checking any upgrade state.
     */
    @Override
    public boolean upgraded(AbstractCard card) {
        return true;
    }

    /**
     * A chargeCount below its base is drawn in the green text color, so a lowered count reads as a
     * favorable change, for example 2 against a base of 3.
     */
    @Override
    public Color getDecreasedValueColor() {
        return Settings.GREEN_TEXT_COLOR;
    }

}
