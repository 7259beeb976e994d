/*
 * Middle stage of the Treasure Map chain: a special Skill that exhausts, draws 3 cards (4 once
 * upgraded), and on play swaps its master-deck copy for TreasureMapOmega through
 * TreasureMap.becomes.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;

public class TreasureMapBeta extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(TreasureMapBeta.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/TreasureMapBeta";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.SPECIAL;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 1;

    public TreasureMapBeta() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        // Starts one above TreasureMap's draw of 2.
        magicNumber = 3;
        baseMagicNumber = 3;
        exhaust = true;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> {
            rawDescription = cardStrings.UPGRADE_DESCRIPTION;
            initializeDescription();
            // Unlike TreasureMap, this upgrade also raises the draw by 1, from 3 to 4, besides
            // changing the text.
            upgradeMagicNumber(1);
        };
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        addToBot(new DrawCardAction(magicNumber));
        // Passing this card makes the Omega start upgraded exactly when this Beta is upgraded. The
        // deck swap is immediate, while the draw is still queued.
        TreasureMap.becomes(this, new TreasureMapOmega());
    }
}
