/*
 * Lets the player pick one other card from the hand and adds a copy of that card to the hand. The
 * copy action is queued at the top of the action queue from inside the pick's callback, so it runs
 * before anything else already waiting. Exhaust is on by default, and the upgrade Runnable clears
 * it and swaps in the upgraded text.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.MakeTempCardInHandAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;
import valteZo.aberration.actions.SelectCardInCardGroupAction;

/**
 * Copies a card of the hand into the hand. The upgrade stops it exhausting.
 */
public class Duplicate extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(Duplicate.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/Duplicate";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.RARE;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 1;

    public Duplicate() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        exhaust = true;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> {
            rawDescription = cardStrings.UPGRADE_DESCRIPTION;
            // initializeDescription rebuilds the displayed text from rawDescription, so it has to
            // come after the swap or the old text would stay.
            initializeDescription();
            exhaust = false;
        };
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The predicate c != this rejects only this card. The callback gets each chosen card and
        // pushes its copy to the top of the queue.
        addToBot(new SelectCardInCardGroupAction(1, c -> c != this, c -> addToTop(new MakeTempCardInHandAction(c)),
                p.hand, cardStrings.EXTENDED_DESCRIPTION[0]));
    }
}
