/*
 * Grants 1 maximum HP for every card added to the master deck, found by polling the deck size each
 * frame.
 */
package valteZo.aberration.blights;

import com.megacrit.cardcrawl.blights.AbstractBlight;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.BlightStrings;

import valteZo.aberration.Aberration;

public class MaxHealthBlight extends AbstractBlight {

    public static final String ID = Aberration.makeID(MaxHealthBlight.class.getSimpleName());
    public static final String NAME;
    public static final String DESCRIPTION;

    static {
        BlightStrings blightStrings = CardCrawlGame.languagePack.getBlightString(ID);
        NAME = blightStrings.NAME;
        DESCRIPTION = blightStrings.DESCRIPTION[0];
    }

    /**
     * -1 means no size has been recorded yet, so the first poll only sets the baseline.
     */
    private int currentDeckSize = -1;

    public MaxHealthBlight() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        this.increment = 0;
    }

    @Override
    public void update() {
        super.update();
        if (AbstractDungeon.currMapNode != null && AbstractDungeon.player != null) {
            // Only growth pays out: a deck going from 20 to 22 cards gives 2 max HP, while
            // removing cards just lowers the baseline. A baseline of 0 never pays.
            if (currentDeckSize > 0 && currentDeckSize < AbstractDungeon.player.masterDeck.size()) {
                flash();
                AbstractDungeon.player.increaseMaxHp(AbstractDungeon.player.masterDeck.size() - currentDeckSize, true);
            }
            // Updated on every poll so the same cards are never counted twice.
            currentDeckSize = AbstractDungeon.player.masterDeck.size();
        }
    }
}
