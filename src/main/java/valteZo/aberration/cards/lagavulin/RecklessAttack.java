/*
 * A one-cost common attack that trades safety for damage: playing it queues a heavy slash on the
 * chosen enemy and then puts Vulnerable on the player. Both actions go to the bottom of the action
 * queue, so the hit always resolves before the self-debuff lands.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.VulnerablePower;

import valteZo.aberration.Aberration;

public class RecklessAttack extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(RecklessAttack.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/RecklessAttack";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.COMMON;
    private static final CardTarget TARGET = CardTarget.ENEMY;
    private static final int COST = 1;

    public RecklessAttack() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        // Starts at 12 damage and 2 self-Vulnerable. magicNumber and baseMagicNumber are set
        // together so the shown and base values start equal.
        baseDamage = 12;
        magicNumber = 2;
        baseMagicNumber = 2;
    }

    @Override
    public Runnable getUpgradeAction() {
        // The upgrade raises only baseDamage, from 12 to 16; the Vulnerable taken stays at 2.
        return () -> upgradeDamage(4);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        addToBot(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_HEAVY));
        // The player is both target and source, so the drawback always lands on whoever played the
        // card.
        addToBot(new ApplyPowerAction(p, p, new VulnerablePower(p, magicNumber, false), magicNumber));
    }
}
