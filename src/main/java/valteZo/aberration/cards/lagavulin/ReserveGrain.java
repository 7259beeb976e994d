/*
 * Retained, self-exhausting skill that grants Strength when played. It carries a charge count of
 * 2, but use never reads it, so whatever the charge controls is handled by the shared base class.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.StrengthPower;

import valteZo.aberration.Aberration;

/**
 * Grain kept in store through two retained turns, then eaten for Strength.
 */
public class ReserveGrain extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(ReserveGrain.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/ReserveGrain";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 1;

    public ReserveGrain() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        magicNumber = 2;
        baseMagicNumber = 2;
        // chargeCount and baseChargeCount start equal at 2.
        chargeCount = 2;
        baseChargeCount = 2;
        // selfRetain keeps it in hand across turns, and exhaust removes it from the combat once it
        // is played, so each copy grants its Strength only once.
        selfRetain = true;
        exhaust = true;
    }

    @Override
    public Runnable getUpgradeAction() {
        // The upgrade raises only the Strength, from 2 to 3; the charge count is untouched.
        return () -> upgradeMagicNumber(1);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        addToBot(new ApplyPowerAction(p, p, new StrengthPower(p, magicNumber), magicNumber));
    }
}
