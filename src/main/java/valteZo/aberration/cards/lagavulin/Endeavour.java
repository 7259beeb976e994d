/*
 * An attack whose base damage grows by magicNumber (3) for each entry Utils.getDebuffs returns for
 * the player. That bonus exists only while calculateCardDamage runs. It is added before the
 * superclass applies powers and the target's modifiers, and then the stored base is put back so
 * repeated recalculations never stack. use simply sends the damage already worked out.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;
import valteZo.aberration.utils.Utils;

/**
 * Hits harder the more debuffs the player carries.
 */
public class Endeavour extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(Endeavour.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/Endeavour";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.COMMON;
    private static final CardTarget TARGET = CardTarget.ENEMY;
    private static final int COST = 1;

    public Endeavour() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        baseDamage = 7;
        magicNumber = 3;
        baseMagicNumber = 3;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> upgradeDamage(3);
    }

    @Override
    public void calculateCardDamage(AbstractMonster mo) {
        // The bonus joins the base only while the damage is worked out.
        int realBaseDamage = baseDamage;
        // Example: base 7 and two player debuffs give 7 + 3 × 2 = 13 before Strength or Vulnerable
        // apply. mo is not read for the bonus, so it is the same with or without a target.
        baseDamage += magicNumber * Utils.getDebuffs(AbstractDungeon.player).size();
        super.calculateCardDamage(mo);
        baseDamage = realBaseDamage;
        // This is compared with the restored base, so the debuff bonus alone marks the number as
        // modified unless other modifiers cancel it out exactly.
        isDamageModified = damage != baseDamage;
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        addToBot(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.BLUNT_HEAVY));
    }
}
