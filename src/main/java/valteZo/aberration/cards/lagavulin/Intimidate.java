/*
 * A 1-cost Skill that applies Weak to every enemy still in the fight: 2 turns' worth, or 3 once
 * upgraded. The target parameter m goes unused because the card affects all enemies.
 */
package valteZo.aberration.cards.lagavulin;

import com.megacrit.cardcrawl.actions.common.ApplyPowerAction;
import com.megacrit.cardcrawl.characters.AbstractPlayer;
import com.megacrit.cardcrawl.core.CardCrawlGame;
import com.megacrit.cardcrawl.dungeons.AbstractDungeon;
import com.megacrit.cardcrawl.localization.CardStrings;
import com.megacrit.cardcrawl.monsters.AbstractMonster;
import com.megacrit.cardcrawl.powers.WeakPower;

import valteZo.aberration.Aberration;

public class Intimidate extends AbstractLagavulinCard {
    public static final String ID = Aberration.makeID(Intimidate.class.getSimpleName());
    private static final CardStrings cardStrings = CardCrawlGame.languagePack.getCardStrings(ID);
    public static final String NAME = cardStrings.NAME;
    public static final String DESCRIPTION = cardStrings.DESCRIPTION;
    public static final String IMG_PATH = "cards/Intimidate";
    private static final CardType TYPE = CardType.SKILL;
    private static final CardRarity RARITY = CardRarity.UNCOMMON;
    private static final CardTarget TARGET = CardTarget.ALL_ENEMY;
    private static final int COST = 1;

    public Intimidate() {
        super(ID, NAME, Aberration.getResourcePath(IMG_PATH), COST, DESCRIPTION, TYPE, RARITY, TARGET);
        magicNumber = 2;
        baseMagicNumber = 2;
    }

    @Override
    public Runnable getUpgradeAction() {
        return () -> upgradeMagicNumber(1);
    }

    @Override
    public void use(AbstractPlayer p, AbstractMonster m) {
        // The monster list is walked at play time, so only enemies present at that moment are
        // covered.
        for (AbstractMonster mo : AbstractDungeon.getMonsters().monsters) {
            // Dead or escaped monsters are skipped, so no power is queued on an enemy that has
            // left the fight.
            if (!mo.isDeadOrEscaped()) {
                // Each monster gets its own WeakPower instance, because a power object carries a
                // single owner.
                addToBot(new ApplyPowerAction(mo, p, new WeakPower(mo, magicNumber, false), magicNumber));
            }
        }
    }
}
