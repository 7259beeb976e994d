/*
 * A 3-cost rare Power card that gives the player BarricadePower unless they already have it. The
 * only upgrade is a lower cost.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.BarricadePower;

import valteZo.aberration.Aberration;

/**
 * Time no longer wears the shell down: Block stays from turn to turn.
 */
public class MasterSpaceTime extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(MasterSpaceTime.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/MasterSpaceTime";
    private static final CardType TYPE = CardType.POWER;
    private static final CardRarity RARITY = CardRarity.RARE;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 3;

    public MasterSpaceTime() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
    }

    @Override
    public Runnable getUpgradeAction() {
        // upgradeBaseCost takes the new cost rather than an amount to subtract, so COST - 1 turns
        // 3 into 2.
        return () -> upgradeBaseCost(COST - 1);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The check reads the player's powers at play time and skips queueing another Barricade
        // when one is already held. The constructor used takes no amount, so there is no stack
        // count to add to.
        if (!p.hasPower(BarricadePower.POWER_ID)) {
            addToBot(new ApplyPowerAction(p, p, new BarricadePower(p)));
        }
    }
}
