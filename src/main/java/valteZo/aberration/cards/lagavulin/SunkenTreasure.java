/*
 * Rare, self-exhausting skill that gives 2 energy and then draws cards: 2 cards, or 3 when
 * upgraded. Its constructor also sets the isBottom field that AbstractCardPatch adds to cards.
 * What that flag does is decided outside this class.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.DrawCardAction;
import com.megacrit.cardcrawl.actions.common.GainEnergyAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;
import valteZo.aberration.patches.AbstractCardPatch;

public class SunkenTreasure extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(SunkenTreasure.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/SunkenTreasure";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.RARE;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 1;

    public SunkenTreasure() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        magicNumber = 2;
        baseMagicNumber = 2;
        exhaust = true;
        // The flag is set on each new instance, so every copy built through this constructor
        // carries it.
        AbstractCardPatch.AddFieldPatch.isBottom.set(this, true);
    }

    @Override
    public Runnable getUpgradeAction() {
        // The upgrade raises only the draw, from 2 to 3.
        return () -> upgradeMagicNumber(1);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The energy is fixed at 2 and not tied to magicNumber. It is queued before the draw, so
        // the energy arrives first.
        addToBot(new GainEnergyAction(2));
        addToBot(new DrawCardAction(magicNumber));
    }
}
