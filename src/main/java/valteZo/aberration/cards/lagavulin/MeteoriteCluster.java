/*
 * A 2-cost attack that drops magicNumber separate 4-damage hits on randomly picked enemies: 4
 * hits, or 5 once upgraded. use queues one small action per hit. Each action picks its target when
 * it runs, recalculates the card's damage against that target and pushes the hit to the front of
 * the queue.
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

public class MeteoriteCluster extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(MeteoriteCluster.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/MeteoriteCluster";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.COMMON;
    private static final CardTarget TARGET = CardTarget.ALL_ENEMY;
    private static final int COST = 2;

    public MeteoriteCluster() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        baseDamage = 4;
        magicNumber = 4;
        baseMagicNumber = 4;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> upgradeMagicNumber(1);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The number of hits is fixed from magicNumber at play time.
        for (int i = 0; i < magicNumber; i++) {
            addToBot(new AbstractGameAction() {
                @Override
                public void update() {
                    // Each meteor picks its target when it lands, among the monsters still alive.
                    AbstractMonster target = AbstractDungeon.getRandomMonster();
                    // If no monster is returned, the meteor does nothing but still finishes.
                    if (target != null) {
                        // calculateCardDamage rewrites the card's damage field for the chosen
                        // target; for example, 4 becomes 6 against a Vulnerable enemy. The
                        // DamageInfo below reads that value straight away.
                        calculateCardDamage(target);
                        // addToTop lets this hit land before the next meteor's action picks its
                        // target.
                        addToTop(new DamageAction(target, new DamageInfo(p, damage, damageTypeForTurn), AttackEffect.FIRE));
                    }
                    isDone = true;
                }
            });
        }
    }
}
