/*
 * Common skill costing 0 that lowers each debuff on the player by the magic number: 1, or 2 once
 * upgraded. Each debuff gets its own reduce action, queued at the bottom.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.ReducePowerAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.AbstractPower;

import valteZo.aberration.Aberration;
import valteZo.aberration.utils.Utils;

import java.util.List;

public class Cure extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(Cure.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/Cure";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.COMMON;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 0;

    public Cure() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        magicNumber = 1;
        baseMagicNumber = 1;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> {
            rawDescription = cardStrings.UPGRADE_DESCRIPTION;
            initializeDescription();
            // The text and the amount change together, so the card shows and uses 2.
            upgradeMagicNumber(1);
        };
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        List<AbstractPower> debuffs = Utils.getDebuffs(p);
        // The amount is fixed when each action is built. With magic 1, Weak 3 becomes 2 and
        // Vulnerable 2 becomes 1.
        for (AbstractPower debuff : debuffs) {
            this.addToBot(new ReducePowerAction(p, p, debuff, magicNumber));
        }
    }
}
