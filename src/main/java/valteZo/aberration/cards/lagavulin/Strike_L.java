/*
 * Basic one-cost attack that hits one chosen enemy for 6 damage, or 9 when upgraded, with no other
 * effect.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;

public class Strike_L extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(Strike_L.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/Strike_L";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.BASIC;
    private static final CardTarget TARGET = CardTarget.ENEMY;
    private static final int COST = 1;

    public Strike_L() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        // Only baseDamage is set here. The damage value read in use is the figure after Strength
        // and the target's modifiers. For example, 6 base with 2 Strength against a Vulnerable
        // enemy gives 12.
        baseDamage = 6;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> upgradeDamage(3);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // No attack effect is given, so the hit uses the default effect of DamageAction.
        addToBot(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn)));
    }
}
