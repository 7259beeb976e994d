/*
 * An all-enemy attack that visits each living monster in turn. For each one it works out damage
 * against that monster, then queues the hit followed by magicNumber Weak and m2 Vulnerable. Each
 * target's debuffs are queued right after its own hit, so the Vulnerable from this card never
 * raises this card's damage on that target. The upgrade adds 3 damage and lifts Vulnerable from 1
 * to 2, while Weak stays at 1.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.VulnerablePower;
import com.megacrit.cardcrawl.powers.WeakPower;

import valteZo.aberration.Aberration;

/**
 * Hits every enemy, then gives each magicNumber Weak and m2 Vulnerable.
 */
public class ForceOfAberration extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(ForceOfAberration.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/ForceOfAberration";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.ALL_ENEMY;
    private static final int COST = 2;

    public ForceOfAberration() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        baseDamage = 8;
        magicNumber = 1;
        baseMagicNumber = 1;
        // m2 starts equal to its base of 1, just as magicNumber does.
        m2 = 1;
        baseM2 = 1;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> {
            upgradeDamage(3);
            // Set, not added: makeCopy already carries m2 over before a copy is upgraded.
            m2 = 2;
            baseM2 = 2;
            isM2Upgraded = true;
        };
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        for (AbstractMonster mo : AbstractDungeon.getMonsters().monsters) {
            // Monsters that are already dead or have escaped get no hit and no debuffs.
            if (!mo.isDeadOrEscaped()) {
                // Damage is recomputed per monster so it reflects that monster's own Vulnerable.
                // The DamageInfo below takes the int at this moment, and after the loop damage
                // holds the last living monster's figure.
                calculateCardDamage(mo);
                addToBot(new DamageAction(mo, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_HEAVY));
                addToBot(new ApplyPowerAction(mo, p, new WeakPower(mo, magicNumber, false), magicNumber));
                addToBot(new ApplyPowerAction(mo, p, new VulnerablePower(mo, m2, false), m2));
            }
        }
    }
}
