/*
 * An attack that deals its damage and then, in a second queued action, kills the target outright
 * if it survived with magicNumber (10) HP or less. The check needs its own action because the
 * hit's HP loss only happens when its DamageAction runs; reading HP inside use would see the old
 * value. The upgrade raises the hit from 12 to 16, and the threshold stays at 10.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.actions.common.InstantKillAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;

/**
 * Damage, then an enemy left at magicNumber HP or less dies.
 */
public class FinalBlow extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(FinalBlow.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/FinalBlow";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.ENEMY;
    private static final int COST = 2;

    public FinalBlow() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        baseDamage = 12;
        magicNumber = 10;
        baseMagicNumber = 10;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> upgradeDamage(4);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        addToBot(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_HEAVY));
        addToBot(new AbstractGameAction() {
            @Override
            public void update() {
                // Checked after the hit has landed.
                if (!m.isDeadOrEscaped() && m.currentHealth <= magicNumber) {
                    // addToTop makes the kill the very next action, ahead of anything queued after
                    // this card. Example: an enemy at 25 HP takes 16 and is left at 9, which is at
                    // most 10, so it dies. At 30 HP it keeps 14 and lives.
                    addToTop(new InstantKillAction(m));
                }
                isDone = true;
            }
        });
    }
}
