/*
 * Defines the basic Block skill: 5 Block, 8 after the upgrade's +3.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;

public class Defend_L extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(Defend_L.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/Defend_L";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.BASIC;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 1;

    public Defend_L() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        // Only baseBlock is set, since the game derives block from it when powers are applied.
        baseBlock = 5;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> upgradeBlock(3);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // block rather than baseBlock is used, so Dexterity and Frail are already included.
        addToBot(new GainBlockAction(p, p, block));
    }
}
