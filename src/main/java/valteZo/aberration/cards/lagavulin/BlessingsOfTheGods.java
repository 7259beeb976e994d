/*
 * Exhausting skill costing 1. It removes every debuff on the player and gains the card's block
 * once per debuff removed. Upgrading adds 2 block.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.actions.common.RemoveSpecificPowerAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.AbstractPower;

import valteZo.aberration.Aberration;
import valteZo.aberration.utils.Utils;

public class BlessingsOfTheGods extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(BlessingsOfTheGods.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/BlessingsOfTheGods";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 1;

    public BlessingsOfTheGods() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        baseBlock = 4;
        exhaust = true;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> upgradeBlock(2);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The debuff list is taken at play time. With 3 debuffs and 4 block, the player gains 12
        // block in total; with no debuffs, nothing happens.
        for (AbstractPower debuff : Utils.getDebuffs(p)) {
            // Removals are pushed to the top so they run before the block gains queued at the
            // bottom. Because each one is pushed to the top, they run in reverse list order.
            addToTop(new RemoveSpecificPowerAction(p, p, debuff));
            addToBot(new GainBlockAction(p, p, block));
        }
    }
}
