/*
 * Attack that saps an enemy. A suck effect plays from the enemy toward the player, the enemy takes
 * 5 damage (8 when upgraded), and then it loses 1 Strength. The three steps are queued in that
 * order and resolve one after another.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.animations.VFXAction;
import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.StrengthPower;

import valteZo.aberration.Aberration;
import valteZo.aberration.vfx.SuckEffect;

public class Suck extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(Suck.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/Suck";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.COMMON;
    private static final CardTarget TARGET = CardTarget.ENEMY;
    private static final int COST = 1;

    public Suck() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        baseDamage = 5;
        magicNumber = 1;
        baseMagicNumber = 1;
    }

    @Override
    public Runnable getUpgradeAction() {
        // The upgrade changes only damage; the Strength loss stays at 1.
        return () -> upgradeDamage(3);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The effect runs from the centre of the enemy's hitbox to the centre of the player's,
        // with 0.5 seconds passed as the action's duration.
        addToBot(new VFXAction(p, new SuckEffect(m.hb.cX, m.hb.cY, p.hb.cX, p.hb.cY), 0.5F));
        addToBot(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn)));
        // Negative Strength lowers the damage of the enemy's later attacks; an enemy with 3
        // Strength drops to 2. The hit above was already fixed when it was queued, so this loss
        // does not change it.
        addToBot(new ApplyPowerAction(m, p, new StrengthPower(m, -magicNumber), -magicNumber));
    }
}
