/*
 * A skill that, when its queued action runs, gets or creates a GoToThePierAndOrderFriesBlight,
 * adds magicNumber to its counter and refreshes the blight's text. It exhausts when played. The
 * upgrade raises the amount banked per play from 1 to 2 rather than cutting the cost.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;
import valteZo.aberration.blights.GoToThePierAndOrderFriesBlight;

/**
 * Banks Mighty, Tenacity and Strong Soul for the next combat in the blight's counter.
 */
public class GoToThePierAndOrderFries extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(GoToThePierAndOrderFries.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/GoToThePierAndOrderFries";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 1;

    public GoToThePierAndOrderFries() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        magicNumber = 1;
        baseMagicNumber = 1;
        exhaust = true;
    }

    @Override
    public Runnable getUpgradeAction() {
        // Only the amount changes; the cost stays at 1 and exhaust stays on.
        return () -> upgradeMagicNumber(1);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        addToBot(new AbstractGameAction() {
            @Override
            public void update() {
                if (!p.hasBlight(GoToThePierAndOrderFriesBlight.ID)) {
                    // When the blight is missing it is created at the end of the player's blight
                    // list, so the cast below always has one to work on.
                    new GoToThePierAndOrderFriesBlight().instantObtain(p, p.blights.size(), true);
                }
                GoToThePierAndOrderFriesBlight blight = (GoToThePierAndOrderFriesBlight) p.getBlight(GoToThePierAndOrderFriesBlight.ID);
                // This adds to whatever the counter already holds, so an upgraded play on top of
                // an earlier plain one leaves it 3 above where it started.
                blight.counter += magicNumber;
                blight.refreshDescription();
                isDone = true;
            }
        });
    }
}
