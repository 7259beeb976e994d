/*
 * A 1-cost attack that hits every living enemy once for 8 damage, 11 once upgraded, with the
 * number worked out separately for each enemy.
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

public class MonsterTrain extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(MonsterTrain.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/MonsterTrain";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.COMMON;
    private static final CardTarget TARGET = CardTarget.ALL_ENEMY;
    private static final int COST = 1;

    public MonsterTrain() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        baseDamage = 8;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> upgradeDamage(3);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // Each enemy's own powers (e.g. Vulnerable) count against its hit.
        for (AbstractMonster mo : AbstractDungeon.getMonsters().monsters) {
            // Dead or escaped monsters get no hit queued.
            if (!mo.isDeadOrEscaped()) {
                // calculateCardDamage overwrites the card's damage field, so it must run right
                // before each DamageInfo is built; the value is copied into the DamageInfo at that
                // moment. Example: base 8 gives 8 to a plain enemy and 12 to a Vulnerable one in
                // the same play.
                calculateCardDamage(mo);
                addToBot(new DamageAction(mo, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.BLUNT_HEAVY));
            }
        }
    }
}
