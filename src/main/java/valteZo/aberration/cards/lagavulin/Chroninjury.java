/*
 * Defines a retaining attack whose onRetained hook adds magicNumber to baseDamage each time the
 * card is kept at end of turn. use then queues one heavy slash for the current damage.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;

/**
 * Retains itself and hits harder for every turn it waits in the hand.
 */
public class Chroninjury extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(Chroninjury.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/Chroninjury";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.RARE;
    private static final CardTarget TARGET = CardTarget.ENEMY;
    private static final int COST = 2;

    public Chroninjury() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        baseDamage = 14;
        magicNumber = 5;
        baseMagicNumber = 5;
        // selfRetain keeps the card in hand at end of turn, which is what triggers onRetained.
        selfRetain = true;
    }

    @Override
    public Runnable getUpgradeAction() {
        // Raises the growth per retain from 5 to 8, while the starting 14 stays.
        return () -> upgradeMagicNumber(3);
    }

    @Override
    public void onRetained() {
        // super runs first so the parent's retain handling still happens.
        super.onRetained();
        // The combat copy grows; the deck's card keeps its base.
        baseDamage += magicNumber;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Example: held two turns at magicNumber 5, baseDamage is 14 + 5 + 5 = 24 before Strength
        // and Vulnerable.
        addToBot(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_HEAVY));
    }
}
