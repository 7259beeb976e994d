/*
 * Attack costing 1 that deals 17 damage to one enemy (22 upgraded). Afterwards the player takes
 * thorns-type damage equal to a quarter of what the target lost.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.animations.VFXAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.vfx.WallopEffect;

import valteZo.aberration.Aberration;

public class DropHeadSlam extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(DropHeadSlam.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/DropHeadSlam";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.ENEMY;
    private static final int COST = 1;

    public DropHeadSlam() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        baseDamage = 17;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> upgradeDamage(5);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The number shown by the effect is worked out at play time from damage minus the target's
        // current block, before the hit resolves.
        addToBot(new VFXAction(new WallopEffect(damage - m.currentBlock, m.hb.cX, m.hb.cY)));
        addToBot(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn)));
        // recoil: a quarter of the damage the target actually took
        addToBot(new AbstractGameAction() {
            @Override
            public void update() {
                // This reads lastDamageTaken only when the wrapper action runs, after the
                // DamageAction above has resolved, which is why it is deferred. Pushing to the top
                // makes the recoil come next. If the target lost 12, the recoil is floor(3.0) = 3;
                // if it lost 22, floor(5.5) = 5.
                addToTop(new DamageAction(p, new DamageInfo(p, (int) Math.floor(m.lastDamageTaken * 0.25f), DamageInfo.DamageType.THORNS), AttackEffect.BLUNT_HEAVY));
                isDone = true;
            }
        });
    }
}
