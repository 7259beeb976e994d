/*
 * A 1-cost attack on one enemy. Its hit is the card's damage plus magicNumber for each debuff
 * counted in LagavulinCharacter.gainDebuffCount, and upgrading raises the per-debuff bonus from 2
 * to 3.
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
import valteZo.aberration.characters.LagavulinCharacter;

/**
 * Grows with every debuff the player has taken this combat (LagavulinCharacter.gainDebuffCount).
 */
public class HolyPressure extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(HolyPressure.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/HolyPressure";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.ENEMY;
    private static final int COST = 1;

    public HolyPressure() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        baseDamage = 6;
        magicNumber = 2;
        baseMagicNumber = 2;
    }

    @Override
    public Runnable getUpgradeAction() {
        // Only the multiplier grows on upgrade; base damage stays 6.
        return () -> upgradeMagicNumber(1);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The bonus is flat: it is added after the card's damage has been modified.
        int bonus = magicNumber * LagavulinCharacter.gainDebuffCount;
        // The count is read when the card is played, not when the action later runs. Example:
        // damage 6 after modifiers, magicNumber 2 and a count of 3 give 6 + 2 * 3 = 12. A count of
        // 0 leaves the plain damage.
        addToBot(new DamageAction(m, new DamageInfo(p, damage + bonus, damageTypeForTurn), AbstractGameAction.AttackEffect.BLUNT_HEAVY));
    }
}
