/*
 * When played, every card still in hand becomes Ethereal and costs 0 for the rest of the turn, and
 * this card exhausts. The work is done in a queued anonymous action rather than directly in use,
 * so it sees the hand as it stands when that action runs.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;

/**
 * The sand runs out: the hand is cheap this turn, and what is left unplayed fades away.
 */
public class SandsOfEthereal extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(SandsOfEthereal.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/SandsOfEthereal";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 1;

    public SandsOfEthereal() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        exhaust = true;
    }

    @Override
    public Runnable getUpgradeAction() {
        // COST - 1 is 0, so the upgrade makes the card free while its effect stays the same.
        return () -> upgradeBaseCost(COST - 1);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Run as an action, so this card has already left the hand.
        addToBot(new AbstractGameAction() {
            @Override
            public void update() {
                // Only cards in hand when the action runs are touched. Anything drawn later this
                // turn keeps its cost and does not become Ethereal.
                for (AbstractCard c : p.hand.group) {
                    c.isEthereal = true;
                    c.setCostForTurn(0);
                }
                // Setting isDone ends the action after its first update, so the loop runs exactly
                // once.
                isDone = true;
            }
        });
    }
}
