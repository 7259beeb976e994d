/*
 * Defines an attack that queues a heavy slash DamageAction against every living enemy, then one
 * RemoveAllBlockAction on the player. All of these go to the bottom of the queue, so the Block
 * loss resolves after every hit.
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
 * Hits every enemy, then drops the player's guard: all Block is lost.
 */
public class AllOutAttack extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(AllOutAttack.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/AllOutAttack";
    private static final CardType TYPE = CardType.ATTACK;
    private static final CardRarity RARITY = CardRarity.COMMON;
    private static final CardTarget TARGET = CardTarget.ALL_ENEMY;
    private static final int COST = 1;

    public AllOutAttack() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        // 11 base damage, 15 after the upgrade's +4.
        baseDamage = 11;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> upgradeDamage(4);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        for (AbstractMonster mo : AbstractDungeon.getMonsters().monsters) {
            // Dead or escaped enemies are skipped. With none alive, only the Block removal is
            // queued, and the card still costs the player its Block.
            if (!mo.isDeadOrEscaped()) {
                // Worked out per target, so each enemy's own Vulnerable counts.
                calculateCardDamage(mo);
                addToBot(new DamageAction(mo, new DamageInfo(p, damage, damageTypeForTurn), AbstractGameAction.AttackEffect.SLASH_HEAVY));
            }
        }
        // Queued after the hits, so the player keeps Block while they resolve and then loses all
        // of it, including Block gained earlier in the turn.
        addToBot(new RemoveAllBlockAction(p, p));
    }
}
