/*
 * Defines a colorless skill whose play queues one action built by the static freeHandAction. That
 * action walks the player's hand when it runs and sets each card's cost for the turn to zero,
 * finishing in a single update. The static factory lets other code queue the same effect without
 * playing this card.
 */
package valteZo.aberration.cards;

import basemod.abstracts.CustomCard;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;

/**
 * Rare god card at cost 3 (2 upgraded): every card in hand costs 0 for the rest of the turn.
 * ForceOfYugSaron does the same to the opening hand.
 */
public class YugSaron extends CustomCard {
    public static final String ID = Aberration.makeID(YugSaron.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/YugSaron_skill.png";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.RARE;
    private static final CardTarget TARGET = CardTarget.NONE;
    private static final int COST = 3;

    public YugSaron() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, CardColor.COLORLESS, RARITY, TARGET);
    }

    @Override
    public void upgrade() {
        if (!upgraded) {
            upgradeName();
            // upgradeBaseCost takes the new cost rather than a reduction, so the cost goes from 3
            // to 2.
            upgradeBaseCost(2);
        }
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Queued at the bottom, so cards drawn or added by actions already ahead of it are in the
        // hand when it runs.
        addToBot(freeHandAction());
    }

    /**
     * Reads the hand when it runs, so this card, already played, is not in it.
     */
    public static AbstractGameAction freeHandAction() {
        // Each call builds a new anonymous action, so every caller queues its own instance.
        return new AbstractGameAction() {
            @Override
            public void update() {
                for (AbstractCard c : AbstractDungeon.player.hand.group) {
                    // Only this turn's cost changes, and the card's base cost is back on the next
                    // turn.
                    c.setCostForTurn(0);
                }
                // Done after one pass, so the hand is read once, and cards entering the hand later
                // keep their costs.
                isDone = true;
            }
        };
    }
}
