/*
 * Retained Block skill that grows each time it is kept in hand at end of turn. Each retain adds
 * magicNumber to its base Block and recomputes the current value, and playing the card queues that
 * current block amount.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;

public class ShieldOfTime extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(ShieldOfTime.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/ShieldOfTime";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 1;

    public ShieldOfTime() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        baseBlock = 7;
        magicNumber = 2;
        baseMagicNumber = 2;
        selfRetain = true;
    }

    @Override
    public Runnable getUpgradeAction() {
        // The upgrade raises only the growth per retain, from 2 to 3; the starting 7 Block stays
        // the same.
        return () -> upgradeMagicNumber(1);
    }

    @Override
    public void onRetained() {
        // The super call runs first so the base class's own retain handling still happens before
        // the growth.
        super.onRetained();
        // Only this combat's copy grows; the deck card keeps its base Block.
        baseBlock += magicNumber;
        // applyPowers rebuilds block from the new baseBlock together with Dexterity and similar
        // modifiers, so the card text and the Block gained agree. For example, 7 base retained
        // twice becomes 11, or 13 when upgraded.
        applyPowers();
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        addToBot(new GainBlockAction(p, p, block));
    }
}
