/*
 * Filters a card group into a fresh choice group, then either passes every choice straight to
 * onSelect or opens the grid select screen and waits for the player's picks. The opened flag
 * splits the work across update calls. The first call builds and shows the choices, and later
 * calls poll the screen's selected list until it fills.
 */
package valteZo.aberration.actions;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.cards.CardGroup;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;

import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Lets the player pick up to amount cards of a group that pass the filter, and hands each pick to
 * onSelect. The group is only shown: moving a picked card is onSelect's work.
 */
public class SelectCardInCardGroupAction extends AbstractGameAction {
    private final Predicate<AbstractCard> filter;
    private final Consumer<AbstractCard> onSelect;
    private final CardGroup group;
    private final String prompt;
    /**
     * Set once the grid screen is open, so later update calls only poll for picks instead of
     * rebuilding the choices and reopening the screen.
     */
    private boolean opened = false;

    public SelectCardInCardGroupAction(int amount, Predicate<AbstractCard> filter, Consumer<AbstractCard> onSelect,
                                       CardGroup group, String prompt) {
        this.amount = amount;
        this.filter = filter;
        this.onSelect = onSelect;
        this.group = group;
        this.prompt = prompt;
    }

    @Override
    public void update() {
        if (!opened) {
            // A new UNSPECIFIED group holds the filtered cards, so showing them never reorders or
            // empties the source group.
            CardGroup choices = new CardGroup(CardGroup.CardGroupType.UNSPECIFIED);
            group.group.stream().filter(filter).forEach(choices.group::add);
            // Nothing to choose between: every allowed card is taken (none when the group is empty).
            if (choices.size() <= amount) {
                choices.group.forEach(onSelect);
                isDone = true;
                return;
            }
            // Example: five passing cards with amount 2 open the screen for two picks, while two
            // passing cards with amount 2 skip it and are both handed over at once.
            AbstractDungeon.gridSelectScreen.open(choices, amount, false, prompt);
            opened = true;
            return;
        }
        // Waits until the screen hands back the picks.
        if (!AbstractDungeon.gridSelectScreen.selectedCards.isEmpty()) {
            AbstractDungeon.gridSelectScreen.selectedCards.forEach(onSelect);
            // Cleared after use so the picks are not read again by the next action that checks the
            // grid screen.
            AbstractDungeon.gridSelectScreen.selectedCards.clear();
            isDone = true;
        }
    }
}
