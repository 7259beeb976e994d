/*
 * Retained three-cost attack that hits every living enemy several times. The outer loop runs
 * magicNumber passes (3), and each pass queues one hit per enemy. Damage is worked out separately
 * for each target rather than taken from the card's own damage field. Its charge count of 2 is not
 * read here.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;

public class SpatiotemporalStorm extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(SpatiotemporalStorm.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/SpatiotemporalStorm";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.RARE;
    private static final CardTarget TARGET = CardTarget.ALL_ENEMY;
    private static final int COST = 3;

    public SpatiotemporalStorm() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        baseDamage = 7;
        magicNumber = 3;
        baseMagicNumber = 3;
        chargeCount = 2;
        baseChargeCount = 2;
        selfRetain = true;
    }

    @Override
    public Runnable getUpgradeAction() {
        // The upgrade raises only the per-hit damage, from 7 to 9; the number of passes stays at
        // 3.
        return () -> upgradeDamage(2);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Whether an enemy is dead or has escaped is checked once, at play time, while the queue
        // is built. With two living enemies the queue holds six hits that alternate between them.
        for (int i = 0; i < magicNumber; i++) {
            for (AbstractMonster mo : AbstractDungeon.getMonsters().monsters) {
                if (!mo.isDeadOrEscaped()) {
                    // Worked out per enemy, so each one's Vulnerable counts.
                    DamageInfo info = new DamageInfo(p, baseDamage, damageTypeForTurn);
                    // applyPowers adds the player's modifiers and then the target's. For example,
                    // 7 base with 2 Strength is 9, and against a Vulnerable enemy 9 × 1.5 rounds
                    // down to 13.
                    info.applyPowers(p, mo);
                    addToBot(new DamageAction(mo, info));
                }
            }
        }
    }
}
