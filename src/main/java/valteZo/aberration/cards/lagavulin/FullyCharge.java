/*
 * A skill that, when its queued action runs, gets or creates a FullyChargeBlight, adds magicNumber
 * (1) to its counter and refreshes its text. It starts with a charge of 2 and self-retain, and it
 * exhausts when played. The upgrade cuts the charge from 2 to 1 instead of changing the amount
 * banked.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;
import valteZo.aberration.blights.FullyChargeBlight;

/**
 * Once charged, banks energy per turn for the next combat in FullyChargeBlight's counter.
 */
public class FullyCharge extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(FullyCharge.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/FullyCharge";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 1;

    public FullyCharge() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        magicNumber = 1;
        baseMagicNumber = 1;
        chargeCount = 2;
        baseChargeCount = 2;
        selfRetain = true;
        exhaust = true;
    }

    @Override
    public Runnable getUpgradeAction() {
        // Set, not lowered: makeCopy already carries the charge over before a copy is upgraded.
        return () -> {
            baseChargeCount = 1;
            // min keeps progress already made. A copy at 2 drops to 1, and one already at 0 stays
            // at 0 instead of being raised.
            chargeCount = Math.min(chargeCount, 1);
        };
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        addToBot(new AbstractGameAction() {
            @Override
            public void update() {
                if (!p.hasBlight(FullyChargeBlight.ID)) {
                    // The blight is obtained first and placed at the end of the blight list, so
                    // the lookup below always finds it.
                    new FullyChargeBlight().instantObtain(p, p.blights.size(), true);
                }
                FullyChargeBlight blight = (FullyChargeBlight) p.getBlight(FullyChargeBlight.ID);
                // This adds to any amount already banked rather than replacing it.
                blight.counter += magicNumber;
                blight.refreshDescription();
                isDone = true;
            }
        });
    }
}
