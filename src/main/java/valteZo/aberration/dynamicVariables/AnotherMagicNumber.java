/*
 * Exposes a Lagavulin card's second magic number (m2) to card text under the key "AB2", reporting
 * whether it differs from its base and whether it was upgraded. For any card that is not an
 * AbstractLagavulinCard, every query falls back to 0 or false.
 */
package valteZo.aberration.dynamicVariables;

import basemod.abstracts.DynamicVariable;

import com.megacrit.cardcrawl.cards.AbstractCard;

import valteZo.aberration.cards.lagavulin.AbstractLagavulinCard;

public class AnotherMagicNumber extends DynamicVariable {

    @Override
    public String key() {
        return "AB2";
    }

    @Override
    public boolean isModified(AbstractCard card) {
        if (card instanceof AbstractLagavulinCard) {
            // Modified means the current m2 differs from baseM2 in either direction, for example 4
            // against a base of 3.
            return ((AbstractLagavulinCard) card).m2 !=((AbstractLagavulinCard) card).baseM2;
        }
        return false;
    }

    @Override
    public int value(AbstractCard card) {
        if (card instanceof AbstractLagavulinCard) {
            return ((AbstractLagavulinCard) card).m2;
        }
        return 0;
    }

    @Override
    public int baseValue(AbstractCard card) {
        if (card instanceof AbstractLagavulinCard) {
            return ((AbstractLagavulinCard) card).baseM2;
        }
        return 0;
    }

    @Override
    public boolean upgraded(AbstractCard card) {
        if (card instanceof AbstractLagavulinCard) {
            // Comes from the card's own flag rather than from comparing values, so it stays as the
            // card sets it.
            return ((AbstractLagavulinCard) card).isM2Upgraded;
        }
        return false;
    }
}
