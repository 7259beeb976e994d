/*
 * A 2-cost attack that hits one enemy for 24 damage, 30 once upgraded. It retains itself, with
 * chargeCount and baseChargeCount both set to 2.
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
 * Charges through two retained turns, then releases one heavy blow.
 */
public class OverloadStrike extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(OverloadStrike.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/OverloadStrike";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.ENEMY;
    private static final int COST = 2;

    public OverloadStrike() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        baseDamage = 24;
        chargeCount = 2;
        baseChargeCount = 2;
        selfRetain = true;
    }

    @Override
    public Runnable getUpgradeAction() {
        // The returned Runnable adds 6 to damage, 24 → 30; the charge count of 2 is left
        // unchanged.
        return () -> upgradeDamage(6);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // damage is the card's value as already modified for the turn. use itself never reads the
        // charge count, so any charge rule is applied outside this method.
        addToBot(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.BLUNT_HEAVY));
    }
}
