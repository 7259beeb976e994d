/*
 * A 1-cost rare Power card that gives the player PureWaterPower with a stack of magicNumber, which
 * is always 1. Upgrading drops the cost to 0 instead of raising the stack.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;
import valteZo.aberration.powers.PureWaterPower;

public class PureWater extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(PureWater.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/PureWater";
    private static final CardType TYPE = CardType.POWER;
    private static final CardRarity RARITY = CardRarity.RARE;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 1;

    public PureWater() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        magicNumber = 1;
        baseMagicNumber = 1;
    }

    @Override
    public Runnable getUpgradeAction() {
        // upgradeBaseCost takes the new cost, so COST - 1 turns 1 into 0.
        return () -> upgradeBaseCost(COST - 1);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The power gets magicNumber as both its amount and the amount passed to ApplyPowerAction;
        // what it does from turn to turn is up to PureWaterPower.
        addToBot(new ApplyPowerAction(p, p, new PureWaterPower(p, magicNumber), magicNumber));
    }
}
