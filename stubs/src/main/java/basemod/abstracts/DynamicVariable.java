// Stand-in for BaseMod: only what this mod calls.
package basemod.abstracts;

import com.badlogic.gdx.graphics.Color;
import com.megacrit.cardcrawl.cards.AbstractCard;

// A number shown in card text as !key!.
public abstract class DynamicVariable {
    public abstract String key();

    public abstract boolean isModified(AbstractCard card);

    public abstract int value(AbstractCard card);

    public abstract int baseValue(AbstractCard card);

    public abstract boolean upgraded(AbstractCard card);

    public Color getDecreasedValueColor() {
        return Color.RED;
    }
}
