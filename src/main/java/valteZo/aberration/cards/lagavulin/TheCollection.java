/*
 * Block skill that grows each time its exhaust hook is called. Each call adds magicNumber to its
 * base Block and recomputes the current value, and playing the card queues that value as Block. It
 * starts at 5 Block with a growth of 2, and the upgrade raises only the growth, to 3.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.GainBlockAction;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;
import valteZo.aberration.interfaces.OnExhaustHook;

public class TheCollection extends AbstractLagavulinCard implements OnExhaustHook {
    public static final String ID = Aberration.makeID(TheCollection.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/TheCollection";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.SELF;
    private static final int COST = 1;

    public TheCollection() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        baseBlock = 5;
        magicNumber = 2;
        baseMagicNumber = 2;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> upgradeMagicNumber(1);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        addToBot(new GainBlockAction(p, p, block));
    }

    @Override
    public void onExhaust(AbstractCard card) {
        // Only this combat's copy grows; the deck card keeps its base Block.
        baseBlock += magicNumber;
        // applyPowers rebuilds block from the new base together with Dexterity. For example, 5
        // base after two calls is 9, or 11 when upgraded.
        applyPowers();
    }
}
