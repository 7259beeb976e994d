/*
 * Free skill that lowers the charge of every Lagavulin-set card in hand and then draws one card.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;

public class Sprint extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(Sprint.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/Sprint";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 0;

    public Sprint() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        magicNumber = 1;
        baseMagicNumber = 1;
    }

    @Override
    public Runnable getUpgradeAction() {
        // The upgrade raises the amount passed to reduceCharge from 1 to 2; the draw stays at one
        // card.
        return () -> upgradeMagicNumber(1);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // This loop runs during use itself, not as a queued action, so it finishes before the draw
        // and the card drawn keeps its charge.
        for (AbstractCard c : p.hand.group) {
            // Cards from outside this set are skipped, because reduceCharge exists only on
            // AbstractLagavulinCard.
            if (c instanceof AbstractLagavulinCard) {
                ((AbstractLagavulinCard) c).reduceCharge(magicNumber);
            }
        }
        addToBot(new DrawCardAction(1));
    }
}
