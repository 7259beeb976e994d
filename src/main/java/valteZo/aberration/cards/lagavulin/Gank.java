/*
 * An attack whose base damage grows by magicNumber (3) for each entry Utils.getDebuffs returns for
 * the targeted monster. The bonus is added only while calculateCardDamage runs and is then
 * removed. The superclass applies powers on top of the raised base, so the target's Vulnerable
 * multiplies the bonus too. use sends whatever damage the last calculation left behind.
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
import valteZo.aberration.utils.Utils;

/**
 * Piles onto a weakened enemy: more damage for each debuff it has.
 */
public class Gank extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(Gank.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/Gank";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.ENEMY;
    private static final int COST = 1;

    public Gank() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        baseDamage = 8;
        magicNumber = 3;
        baseMagicNumber = 3;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> upgradeDamage(3);
    }

    @Override
    public void calculateCardDamage(AbstractMonster mo) {
        // The bonus joins the base only while the damage against this target is worked out.
        int realBaseDamage = baseDamage;
        // With no target there is no monster whose debuffs can be counted, so only the plain base
        // goes to the superclass.
        if (mo != null) {
            // Example: base 8 on a target for which getDebuffs returns Weak and Vulnerable gives 8
            // + 3 × 2 = 14. Vulnerable's 50% increase then raises that to 21.
            baseDamage += magicNumber * Utils.getDebuffs(mo).size();
        }
        super.calculateCardDamage(mo);
        baseDamage = realBaseDamage;
        isDamageModified = damage != baseDamage;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        addToBot(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_DIAGONAL));
    }
}
