/*
 * Defines an attack whose base damage is rebuilt from the player's current Block before each
 * damage calculation, then queues the hit and a removal of all the player's Block. applyPowers
 * covers the value shown in hand and calculateCardDamage the value against a target. Both must set
 * baseDamage before calling super, which turns it into damage.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.AbstractGameAction;
import com.megacrit.cardcrawl.actions.common.DamageAction;
import com.megacrit.cardcrawl.actions.common.RemoveAllBlockAction;
import com.megacrit.cardcrawl.cards.DamageInfo;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;

import valteZo.aberration.Aberration;

/**
 * Turns the player's Block into damage: base damage is the current Block plus magicNumber, and
 * the Block is spent.
 */
public class BlockDetonator extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(BlockDetonator.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/BlockDetonator";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.ENEMY;
    private static final int COST = 1;

    public BlockDetonator() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        // Zero is only a starting value, because baseDamage is overwritten at every calculation.
        baseDamage = 0;
        magicNumber = 4;
        baseMagicNumber = 4;
    }

    @Override
    public Runnable getUpgradeAction() {
        // Raises the flat bonus from 4 to 8.
        return () -> upgradeMagicNumber(4);
    }

    @Override
    public void applyPowers() {
        // Example: 10 Block and magicNumber 4 give baseDamage 14, which super then adjusts for
        // Strength.
        baseDamage = AbstractDungeon.player.currentBlock + magicNumber;
        super.applyPowers();
    }

    @Override
    public void calculateCardDamage(AbstractMonster mo) {
        // Same sum as in applyPowers. Without it, a targeted calculation could use a baseDamage
        // left over from an earlier Block total.
        baseDamage = AbstractDungeon.player.currentBlock + magicNumber;
        super.calculateCardDamage(mo);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // damage holds the result of the last calculation, so Block gained after it is not
        // counted.
        addToBot(new DamageAction(m, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.FIRE));
        // Queued after the hit, so the Block that fed the damage is removed only once the damage
        // has resolved.
        addToBot(new RemoveAllBlockAction(p, p));
    }
}
