/*
 * A single-target attack that costs 1 and deals 13 damage, 17 once upgraded, and retains itself in
 * hand with a charge count of 1 set in its constructor.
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
 * Kept hidden in the hand for one turn (charge 1), then strikes hard.
 */
public class HiddenStrike extends AbstractLagavulinCard {
    /**
     * The ID is built from the simple class name and then used to look up the localized strings,
     * so renaming the class changes both. Class initialization reads CardCrawlGame.languagePack,
     * so the language pack must be loaded before this class is first touched.
     */
    public static final String ID = Aberration.makeID(HiddenStrike.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/HiddenStrike";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.COMMON;
    private static final CardTarget TARGET = CardTarget.ENEMY;
    private static final int COST = 1;

    public HiddenStrike() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        baseDamage = 13;
        chargeCount = 1;
        baseChargeCount = 1;
        selfRetain = true;
    }

    @Override
    public Runnable getUpgradeAction() {
        // The returned Runnable adds 4 to damage when run, 13 → 17; the charge count and the
        // retain flag are left as they are.
        return () -> upgradeDamage(4);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        addToBot(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_HEAVY));
    }
}
