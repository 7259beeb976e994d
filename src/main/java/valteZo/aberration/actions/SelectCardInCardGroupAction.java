package valteZo.aberration.actions;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;

import java.util.function.Consumer;
import java.util.function.Predicate;

// TODO: Relics, option and god cards, the event fight, Megavulin and the Lagavulin character
public class SelectCardInCardGroupAction extends AbstractGameAction {
    public SelectCardInCardGroupAction(int amount, Predicate<AbstractCard> filter, Consumer<AbstractCard> onSelect,
                                       CardGroup group, String prompt) {
    }

    @Override
    public void update() {
        isDone = true;
    }
}
